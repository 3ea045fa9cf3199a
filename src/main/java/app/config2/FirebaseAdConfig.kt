/*
 * Reads every setting straight from the Firebase Remote Config singleton at each access, with no
 * local override and nothing kept in memory, so a value changes as soon as a newly fetched
 * configuration is activated. Text settings use getString and flags use getBoolean; numeric
 * settings come from getLong and are narrowed to Int where the interface asks for Int.
 */
package app.config2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseAdConfig : AdConfigSource {
    override val nativeAdUnit: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_ad_native_unit")
    override val bookmakerWidgetAdUnit: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_bookmaker_widget")
    override val navigationOrder: String
        get() = FirebaseRemoteConfig.getInstance().getString("navigation_order")
    override val appOpenAdUnit: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_ad_appopen_unit")
    override val warningPopup: String
        get() = FirebaseRemoteConfig.getInstance().getString("warning_popup")
    override val videoPlayerConfig: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_video_player")
    override val interstitialScreenNumbers: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_interstitial_screen_numbers")
    override val shouldEnableBlogs: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean("should_enable_blogs")
    override val inreadSmallAdUnit: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_ad_inread_small")
    override val shareParameters: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_share_parameters")
    override val commentBannerPlace: Int
        get() = FirebaseRemoteConfig.getInstance().getLong("cfg_comment_banner_place").toInt()
    override val adsAppearance: Int
        get() = FirebaseRemoteConfig.getInstance().getLong("mvt_ads_appearance").toInt()
    override val inreadLargeAdUnit: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_ad_inread_large")
    override val topAdaptiveBannerScreen: String
        get() = FirebaseRemoteConfig.getInstance().getString("mvt_top_adaptive_banner_screen")
    override val interstitialAdUnit: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_ad_interstitial_unit")
    override val feedAdvertise: String
        get() = FirebaseRemoteConfig.getInstance().getString("mvt_feed_advertise")

    override val funContentFeed: String
        get() = FirebaseRemoteConfig.getInstance().getString("abc_fun_content_feed")
    override val isCatfishEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean("cfg_catfish_OF")
    /**
     * Stays a Long, so no narrowing happens for this value.
     */
    override val codeVersion: Long
        get() = FirebaseRemoteConfig.getInstance().getLong("cfg_code_version")
    override val editorLoader: String
        get() = FirebaseRemoteConfig.getInstance().getString("cfg_editor_loader")
    override val customCommentAdUnit: String
        get() = FirebaseRemoteConfig.getInstance().getString("ad_custom_comment_unit")
    override val bettingIntegrationFirstSession: Int
        get() = FirebaseRemoteConfig.getInstance().getLong("mvt_betting_integration_first_session").toInt()

}
