package ads

import ads2.NativeAdModel
import app.device.Optional
import io.reactivex.Single

/**
 * The ads that the screens place among their own items: custom native ads of each slot (an empty
 * Optional when there is none), native ads inserted into a list, and the video ad's page.
 */
interface AdsInteractor {

    fun getBetAndWatchAd(): Single<Optional<NativeAdModel>>

    fun getCommentAdWithPosition(): Single<Pair<Optional<NativeAdModel>, Int>>

    fun getChatAd(): Single<Optional<NativeAdModel>>

    /**
     * The list with native ads from adPosition on, every adInterval items, and the position of
     * the first one (null when none was inserted).
     */
    fun insertNativeAds(adPosition: Int, adInterval: Int, data: List<Any>): Pair<List<Any>, Int?>

    fun getAdVideoHtml(appName: String, appId: String, getIdWithContext: () -> String): Single<Pair<String, Boolean>>

    fun getClickableImageAd(): Single<Optional<NativeAdModel>>

    fun getCommentAd(): Single<Optional<NativeAdModel>>
}
