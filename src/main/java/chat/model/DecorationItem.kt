package chat.model

/**
 * The date separator between two messages of different days; date is in milliseconds.
 */
data class DecorationItem(val date: Long)
