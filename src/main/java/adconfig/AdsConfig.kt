package adconfig

/**
 * The ad unit ids of the banners on a content page (an article or a blog post with its comments):
 * those of [AdConfig].
 */
object AdsConfig {

    /** The banner at the head of the content. */
    fun headerBannerId(): String = AdConfig.bannerAdUnitId

    /** The banners between the rows of the content. */
    fun contentBannerId(): String = AdConfig.contentAdUnitId
}
