package media

/**
 * The row that closes the notifications list when the daily bonus stands alone; it carries no data.
 */
class MediaItemModel
