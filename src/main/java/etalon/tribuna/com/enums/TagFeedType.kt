package etalon.tribuna.com.enums

/**
 * The kind of a feed tag; tags sort in this order, world football (UNCATEGORIZED) first.
 */
enum class TagFeedType {
    UNCATEGORIZED,
    LEAGUE,
    CLUB,
    NONE
}
