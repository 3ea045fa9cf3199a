// Stand-in for the app's ads repository on the ad network (Google Ad Manager), which is itself a
// stand-in here that shows no ad: every ad and bookmaker offer comes back empty.
package ads

import ads2.AdType
import ads2.CustomAdBettingOffer
import ads2.CustomAdNativeModel
import app.device.Optional
import data.AppConfig
import io.reactivex.Single

class NoAdsRepository : AdsRepository {

    override fun getCustomNativeAd(adUnit: String, cspAdUnit: String, adType: AdType): Single<Optional<CustomAdNativeModel>> =
        Single.just(Optional.empty())

    override fun getChatAdUnit(): String = AppConfig.rootAdUnit()

    override fun getClickableImageAdUnit(): String = AppConfig.rootAdUnit()

    override fun isCatfishAdDisabled(): Boolean = true

    override fun getBookmakers(): List<Single<Optional<CustomAdBettingOffer>>> = emptyList()
}
