package devmode2

/**
 * The developer menu's row that edits the team endpoint and language; DeveloperModeDelegate draws it.
 */
class DevMode2MenuItem
