package chat.model

/**
 * A plain divider row in the chat list.
 */
object ChatDividerItem
