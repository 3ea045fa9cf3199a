package ads

import app.ads.AdsParams

/**
 * How many news cards go between ad places in a list: the first place comes after
 * [AdsParams.adPosition] cards, each next one after [AdsParams.adInterval] cards.
 */
class AdsInterval(private val params: AdsParams) {

    /**
     * The number of cards before the next ad place, counting from the card at index.
     */
    fun intervalAt(index: Int): Int = if (index == 0) params.adPosition else params.adInterval

    companion object {
        /**
         * Read from the remote config value "position,interval" (see [AdsParams.fromConfig]).
         */
        fun from(config: String): AdsInterval = AdsInterval(AdsParams.fromConfig(config))
    }
}
