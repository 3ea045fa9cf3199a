package ads

/**
 * The ad unit ids of the app's banner places.
 */
class AdUnitIds {

    companion object {
        /**
         * The banner place of the chat room list.
         */
        fun chatBannerAdUnitId(): String = "chat_banner"

        /** The banners of the match list. */
        val adKey: String = "match_banner"
    }
}
