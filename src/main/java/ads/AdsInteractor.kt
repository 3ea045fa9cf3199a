package ads

import ads2.CustomAdNativeModel as NativeAdModel
import app.device.Optional
import io.reactivex.Single

/**
 * The app's ads: the custom native ads of its places, native ads inserted into lists, and the
 * video ad page.
 */
interface AdsInteractor {

    fun getBetAndWatchAd(): Single<Optional<NativeAdModel>>

    /**
     * The comment ad together with the position it takes among the comments.
     */
    fun getCommentAdWithPosition(): Single<Pair<Optional<NativeAdModel>, Int>>

    fun getChatAd(): Single<Optional<NativeAdModel>>

    /**
     * Returns the list with native ads inserted, and the free space left after the last ad (null
     * when the list holds none).
     */
    fun insertNativeAds(adPosition: Int, adInterval: Int, data: List<Any>): Pair<List<Any>, Int?>

    /**
     * The video ad page's HTML and whether the catfish ad is off.
     */
    fun getAdVideoHtml(appName: String, appId: String, getIdWithContext: () -> String): Single<Pair<String, Boolean>>

    fun getClickableImageAd(): Single<Optional<NativeAdModel>>

    fun getCommentAd(): Single<Optional<NativeAdModel>>
}
