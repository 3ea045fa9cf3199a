package chat.adapter

/**
 * With fewer than 5 items the threshold is negative, so no bind matches it. With 30 items it is
 * 25.
 */
object ChatLoadThresholds {
    // adapter position at which the next page of messages is requested
    fun getLoadThreshold(adapter: ChatMessageAdapter): Int = adapter.itemCount - 5
}
