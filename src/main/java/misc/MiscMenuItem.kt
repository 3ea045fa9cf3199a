package misc

/**
 * The developer menu's row that opens the local remote config settings; ConfigItemDelegate draws it.
 */
class MiscMenuItem
