package app.model

/**
 * The row that closes a list of recent events holding only the daily bonus.
 */
class MediaItemModel
