/*
 * Names five feed kinds: news, world football, main news, blogs and tags.
 */
package feed

enum class FeedType {
    NEWS,
    WORLD_FOOTBALL,
    MAIN_NEWS,
    BLOGS,
    TAGS
}
