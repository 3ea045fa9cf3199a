package app.devmode.ui

/**
 * The developer menu's row that clears the app's data; DeveloperResetAdapter draws it.
 */
class DevModeUiMenuItem
