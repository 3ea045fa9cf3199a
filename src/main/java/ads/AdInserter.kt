package ads

import ads.feed.AdType
import ads.feed.BannerAdItem

/**
 * Places banner rows into a list that an adapter with the banner delegates shows.
 */
object AdInserter {

    /**
     * Puts a header banner at position, so it stands above the row found there; a negative
     * position (no such row) leaves the list as it is. The screen name stands for the content the
     * banner is shown beside.
     */
    fun insertAds(items: MutableList<Any>, screenName: String, position: Int) {
        if (position < 0) return
        items.add(position, BannerAdItem(id = "${screenName}_header", type = AdType.HEADER, contentUrl = screenName))
    }
}
