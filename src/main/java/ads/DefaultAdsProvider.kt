/*
 * Supplies ads: custom native ads fetched through AdsRepository, AdNativeModel placeholders
 * spliced into content lists, and video-ad HTML with device and consent parameters written into
 * it. Each fetch method logs a repository failure and emits an empty Optional in its place.
 * Placeholder config values are read once, lazily, and the enabled flag is fixed when the object
 * is built. Video HTML comes from config, is zipped with the caller's id and the catfish flag,
 * then rewritten by Jsoup.
 */
package ads

import ads.nativead.AdNativeModel
import ads2.AdType
import ads2.CustomAdNativeModel as NativeAdModel
import android.content.SharedPreferences
import app.config2.ConfigSource
import app.device.Optional
import app.prefs2.Preference
import app.prefs2.Preferences
import io.reactivex.Single
import data.AppConfig
import etalon.sports.ru.ads.AdVideoEmptyException
import etalon.sports.ru.extension.logError
import org.jsoup.Jsoup

class DefaultAdsProvider(
    private val adsRepository: AdsRepository,
    private val remoteConfigRepository: ConfigSource,
    private val gdprPreferences: SharedPreferences,
    mainPreferences: Preferences,
) : AdsInteractor {

    private val langPreference: Preference<String> = mainPreferences.stringPreference(KEY_LANG, DEFAULT_LANG)
    private val lang: String by langPreference

    /**
     * Read from remote config on first use, then reused by every createNativeAd call.
     */
    private val commentPositionLazy: Lazy<Int> = lazy { remoteConfigRepository.getAdsAppearance() }
    private val commentPositionValue: Int by commentPositionLazy

    private val adUnitIdLazy: Lazy<String> = lazy { remoteConfigRepository.getBaseUrl() }
    private val adUnitId: String by adUnitIdLazy

    /**
     * Evaluated once in the constructor, so later AppConfig changes do not affect insertNativeAds
     * on this instance.
     */
    private val adsEnabled: Boolean = AppConfig.isAdsEnabled() && !AppConfig.isAdFree()

    override fun getBetAndWatchAd(): Single<Optional<NativeAdModel>> =
        adsRepository.getCustomNativeAd(
            AppConfig.rootAdUnit(),
            AD_ID_BET_AND_WATCH,
            AdType.BET_AND_WATCH,
        ).onErrorReturn {
            // Because the error is logged and replaced here, the Single succeeds with an empty
            // Optional whenever the repository fails.
            logError(it)
            Optional.empty()
        }

    override fun getCommentAdWithPosition(): Single<Pair<Optional<NativeAdModel>, Int>> {
        // The position comes from getCommentAdPosition, not from the cached getAdsAppearance
        // value used for inserted native ads.
        return getCommentAd().map { ad ->
            Pair(ad, remoteConfigRepository.getCommentAdPosition())
        }
    }

    override fun getChatAd(): Single<Optional<NativeAdModel>> =
        adsRepository.getCustomNativeAd(
            adUnit = adsRepository.getChatAdUnit(),
            cspAdUnit = AD_ID_CHAT,
            adType = AdType.CHAT,
        ).onErrorReturn {
            logError(it)
            Optional.empty()
        }

    /**
     * Example with 10 items, no existing ad, adPosition 2 and adInterval 3: ads land after items
     * 3, 6 and 9. The last ad is followed by one item, so the returned space is 3 - 2 = 1.
     */
    override fun insertNativeAds(
        adPosition: Int,
        adInterval: Int,
        data: List<Any>,
    ): Pair<List<Any>, Int?> {
        return if (adsEnabled) {
            // Подготовка данных
            val prepData = data.toMutableList()

            // Counting resumes at an existing ad if there is one. An ad at index 0, or no ad,
            // starts at the head of the list with adPosition.
            var startAdIndex = prepData.indexOfFirst { it is AdNativeModel }
            if (startAdIndex == -1) startAdIndex = 0

            var currentPosition = if (startAdIndex == 0) adPosition else adInterval
            var filledCount = 0
            while (
                filledCount <= currentPosition &&
                startAdIndex < prepData.size &&
                startAdIndex != -1
            ) {
                // This holds for every element, so each one counts. The loop passes adPosition + 1
                // elements, or adInterval + 1 when it resumes at an ad.
                if (prepData[startAdIndex] is Any) {
                    filledCount++
                }

                startAdIndex++
            }

            // Nothing is added once counting reaches the end, so the list never ends with an ad
            // and an empty list gets none.
            while (startAdIndex < prepData.size && startAdIndex != -1) {
                prepData.add(startAdIndex, createNativeAd())
                currentPosition = adInterval
                filledCount = 0
                // Вставленный блок ads тоже входит в интервал
                while (
                    filledCount <= currentPosition &&
                    startAdIndex < prepData.size &&
                    startAdIndex != -1
                ) {
                    if (prepData[startAdIndex] is Any) {
                        filledCount++
                    }
                    startAdIndex++
                }
            }

            /* Свободное место после последнего блока ads */
            var repletionSpace: Int? = null
            // The count includes the ad itself. With adInterval 3, an ad followed by three items
            // gives 3 - 4 = -1.
            var indexBlockAd = prepData.indexOfLast { it is AdNativeModel }
            if (indexBlockAd != -1) {
                val sizeBlockAd = prepData
                    .subList(indexBlockAd, prepData.size)
                    .filterIsInstance<Any>()
                    .size

                repletionSpace = adInterval - sizeBlockAd
            }

            Pair(prepData, repletionSpace)
        } else {
            Pair(data, null)
        }
    }

    /**
     * An empty HTML string fails the Single with AdVideoEmptyException. The callables and the
     * Jsoup work all run on the io scheduler set below.
     */
    override fun getAdVideoHtml(
        appName: String,
        appId: String,
        getIdWithContext: () -> String,
    ): Single<Pair<String, Boolean>> =
        Single.zip(
            getAdVideoHtmlSingle(),
            Single.fromCallable(getIdWithContext),
            Single.fromCallable { adsRepository.isCatfishAdDisabled() },
            VideoAdPairMapper,
        )
            .flatMap { pair ->
                val videoHtmlResult = pair.first
                val adId = pair.second
                val catfishAdDisabled = pair.third
                if (videoHtmlResult.isNotEmpty()) {
                    // adId fills the device_id attribute and appId fills app_bundle.
                    Single.fromCallable { Pair(injectAdParams(videoHtmlResult, adId, appName, appId), catfishAdDisabled) }
                } else {
                    Single.error(AdVideoEmptyException())
                }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    override fun getClickableImageAd(): Single<Optional<NativeAdModel>> =
        adsRepository.getCustomNativeAd(
            adUnit = adsRepository.getClickableImageAdUnit(),
            cspAdUnit = AD_ID_CLICKABLE_IMAGE,
            adType = AdType.CLICKABLE_IMAGE,
        ).onErrorReturn {
            logError(it)
            Optional.empty()
        }

    /**
     * The ad unit is read inside fromCallable, so a throwing config read also ends as the logged
     * empty Optional.
     */
    override fun getCommentAd(): Single<Optional<NativeAdModel>> =
        Single.fromCallable { remoteConfigRepository.getRawVersion() }
            .flatMap { adUnit ->
                adsRepository.getCustomNativeAd(
                    adUnit = adUnit,
                    cspAdUnit = AD_ID_COMMENT,
                    adType = AdType.COMMENT,
                )
            }
            .onErrorReturn {
                logError(it)
                Optional.empty()
            }

    /* #Utils */

    private fun createNativeAd(): AdNativeModel {
        return AdNativeModel(
            adUnitId,
            lang,
            remoteConfigRepository.getNativeAdProperties(),
            commentPositionValue,
        )
    }

    private fun getAdVideoHtmlSingle(): Single<String> {
        return Single.fromCallable { remoteConfigRepository.getBundleId() }
    }

    private fun injectAdParams(
        sourceHtml: String,
        deviceId: String,
        appName: String,
        appBundle: String,
    ): String {
        // Jsoup wraps fragments in html and body elements, so body() exists even for partial
        // input.
        val doc = Jsoup.parse(sourceHtml)

        val head = doc.body()
        head.attr("style", "margin:0;padding:0")
        // Only the first direct div child of the body gets parameters. Without one, the only
        // change is the body style.
        head.children()
            .find { it.normalName() == "div" }
            ?.let { div ->
                div.dataset()[API_DEVICE_ID_PARAM] = deviceId
                div.dataset()[API_APP_NAME_PARAM] = appName
                div.dataset()[API_APP_BUNDLE_PARAM] = appBundle
                // Consent comes from the IAB TCF keys in the given preferences. Missing keys give
                // an empty consent string and gdpr "0".
                div.dataset()[API_GDPR_CONSENT_PARAM] = gdprPreferences.getString(
                    /* key */
                    API_GDPR_CONSENT_PREFS_IABTCF_PARAM,
                    /* defValue */
                    ""
                )
                div.dataset()[API_GDPR_PARAM] = gdprPreferences.getInt(
                    /* key */
                    API_GDPR_PREFS_IABTCF_PARAM,
                    /* defValue */
                    0
                ).toString()
            }
        return doc.toString()
    }

    companion object {

        private const val KEY_LANG: String = "lang"
        private const val DEFAULT_LANG: String = "it"
        private const val AD_ID_CHAT: String = "12007306"
        private const val AD_ID_BET_AND_WATCH: String = "11991583"
        private const val AD_ID_CLICKABLE_IMAGE: String = "12023153"
        private const val AD_ID_COMMENT: String = "12013229"
        private const val API_DEVICE_ID_PARAM: String = "device_id"
        private const val API_APP_NAME_PARAM: String = "app_name"
        private const val API_APP_BUNDLE_PARAM: String = "app_bundle"
        private const val API_GDPR_PARAM: String = "gdpr"
        private const val API_GDPR_CONSENT_PARAM: String = "gdpr_consent"
        private const val API_GDPR_PREFS_IABTCF_PARAM: String = "IABTCF_gdprApplies"
        private const val API_GDPR_CONSENT_PREFS_IABTCF_PARAM: String = "IABTCF_TCString"
    }
}
