package app.config2

import configvalue.ConfigValue

/**
 * Types differ from AdConfigSource: here codeVersion is a String and videoPlayerConfig is
 * nullable.
 */
interface ConfigSource {
    val isEditorEnabled: Boolean
    val isAdsEnabled: Boolean
    val isFirstSession: Boolean
    val isDebug: Boolean
    val isCatfishEnabled: Boolean
    val navigationOrder: String
    val inreadSmallAdUnit: String
    val inreadLargeAdUnit: String
    val feedAdvertise: String
    val nativeAdUnit: String
    val warningPopup: String
    val shouldEnableBlogs: Boolean
    val shareParameters: String
    val commentBannerPlace: Int
    val interstitialScreenNumbers: String
    val interstitialAdUnit: String
    val appOpenAdUnit: String
    val topAdaptiveBannerScreen: String
    val adsAppearance: Int
    val bookmakerWidgetAdUnit: String
    val registrar: Pair<Boolean, Boolean>
    val variants: Map<String, ConfigValue>
    val codeVersion: String
    val videoPlayerConfig: String?
    val editorLoader: String

    suspend fun fetchConfig(onFinished: () -> Unit)
}
