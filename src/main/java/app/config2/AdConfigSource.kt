/*
 * Lists the remote settings for ads, navigation, popups, sharing and feature switches.
 * FirebaseAdConfig reads each one straight from Firebase Remote Config, while CachedRemoteConfig
 * reads the same keys but lets a locally stored value win.
 */
package app.config2

interface AdConfigSource {
    val feedAdvertise: String
    val inreadSmallAdUnit: String
    val inreadLargeAdUnit: String
    val nativeAdUnit: String
    val bookmakerWidgetAdUnit: String
    val navigationOrder: String
    val interstitialAdUnit: String
    val appOpenAdUnit: String
    val warningPopup: String
    val videoPlayerConfig: String
    val interstitialScreenNumbers: String
    val shouldEnableBlogs: Boolean
    val shareParameters: String
    val commentBannerPlace: Int
    val topAdaptiveBannerScreen: String
    val adsAppearance: Int
    val funContentFeed: String
    val isCatfishEnabled: Boolean
    val codeVersion: Long
    val editorLoader: String
    val customCommentAdUnit: String
    val bettingIntegrationFirstSession: Int
}
