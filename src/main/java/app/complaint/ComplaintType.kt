package app.complaint

/**
 * Types of complaints that can be submitted
 */
enum class ComplaintType {
    /**
     * Renaming a constant changes the name looked up in FeedItemType2.fromName.
     */
    NEWS,
    CHAT,
    BLOGPOST,
    USER
}
