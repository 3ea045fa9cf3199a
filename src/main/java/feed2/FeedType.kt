package feed2

/**
 * The tabs of the news feed screen; a feed page is asked for by the tab it shows.
 */
enum class FeedType {
    NEWS_TAB,
    FUN_NEWS_TAB,
    MIXED_NEWS_AND_FUN_TAB,
    BLOGS_TAB
}
