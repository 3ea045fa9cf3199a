package adconfig

/**
 * The ad unit ids of the banners on a content page (an article or a blog post with its comments).
 */
object AdsConfig {

    /** The banner at the head of the content. */
    fun headerBannerId(): String = "content_header_banner"

    /** The banners between the rows of the content. */
    fun contentBannerId(): String = "content_banner"
}
