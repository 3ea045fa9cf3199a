package devmode.ui

/**
 * The developer menu's row that switches the test chat room; DevModeAdapter draws it.
 */
class DevModeScreenMenuItem
