package ads

import ads2.AdType
import ads2.CustomAdBettingOffer as BettingAdOffer
import ads2.CustomAdNativeModel as NativeAdModel
import app.device.Optional
import io.reactivex.Single

/**
 * Loads the app's custom native ads and the bookmakers' offers from the ad network.
 */
interface AdsRepository {

    /**
     * The custom native ad of an ad unit; empty when the network has none.
     */
    fun getCustomNativeAd(adUnit: String, cspAdUnit: String, adType: AdType): Single<Optional<NativeAdModel>>

    fun getChatAdUnit(): String

    fun getClickableImageAdUnit(): String

    fun isCatfishAdDisabled(): Boolean

    /**
     * One request for each bookmaker's offer; an empty Optional when that bookmaker has none.
     */
    fun getBookmakers(): List<Single<Optional<BettingAdOffer>>>
}
