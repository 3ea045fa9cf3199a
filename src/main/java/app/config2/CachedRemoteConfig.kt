/*
 * Serves each setting by first taking the current Firebase Remote Config value for a key, then
 * asking a private SharedPreferences file for the same key with that value as the fallback.
 * Nothing is kept between calls: every property access reads both sources again, so a newly
 * written override or a newly activated remote value shows on the next read. Numbers and the blogs
 * flag go through strings so they can share one string lookup, and are parsed back on return; the
 * catfish flag uses a boolean preference instead.
 */
package app.config2

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import etalon.sports.ru.base.R

class CachedRemoteConfig(applicationContext: Context) : AdConfigSource {
    /**
     * The file name comes from a string resource, and an override written there must use the very
     * same key as the remote parameter it replaces.
     */
    private val prefs: SharedPreferences = applicationContext
        .getSharedPreferences(applicationContext.getString(R.string.remote_config_preferences), Context.MODE_PRIVATE)

    // Values stored in preferences take precedence over the remote config value
    private fun getStringOrDefault(key: String, default: String?): String {
        // SharedPreferences returns the stored string when the key exists and default otherwise;
        // the elvis turns a null result, such as a null default with nothing stored, into an empty
        // string, so callers never get null.
        return prefs.getString(key, default) ?: ""
    }

    override val nativeAdUnit: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_ad_native_unit")
            return getStringOrDefault("cfg_ad_native_unit", value)
        }

    override val bookmakerWidgetAdUnit: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_bookmaker_widget")
            return getStringOrDefault("cfg_bookmaker_widget", value)
        }

    override val navigationOrder: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("navigation_order")
            return getStringOrDefault("navigation_order", value)
        }

    override val appOpenAdUnit: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_ad_appopen_unit")
            return getStringOrDefault("cfg_ad_appopen_unit", value)
        }

    override val warningPopup: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("warning_popup")
            return getStringOrDefault("warning_popup", value)
        }

    override val videoPlayerConfig: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_video_player")
            return getStringOrDefault("cfg_video_player", value)
        }

    override val interstitialScreenNumbers: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_interstitial_screen_numbers")
            return getStringOrDefault("cfg_interstitial_screen_numbers", value)
        }

    override val inreadSmallAdUnit: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_ad_inread_small")
            return getStringOrDefault("cfg_ad_inread_small", value)
        }

    override val shareParameters: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_share_parameters")
            return getStringOrDefault("cfg_share_parameters", value)
        }

    override val commentBannerPlace: Int
        get() {
            val value = FirebaseRemoteConfig.getInstance().getLong("cfg_comment_banner_place").toString()
            // Worked example: remote 3 becomes "3"; with no override getString returns "3" and
            // toInt gives 3, while a stored "5" gives 5. A stored override must be a string
            // holding a decimal within Int range, or String.toInt throws.
            return getStringOrDefault("cfg_comment_banner_place", value).toInt()
        }

    override val adsAppearance: Int
        get() {
            val value = FirebaseRemoteConfig.getInstance().getLong("mvt_ads_appearance").toString()
            // Same string round trip as commentBannerPlace, so any override needs the same decimal
            // Int-range string.
            return getStringOrDefault("mvt_ads_appearance", value).toInt()
        }

    override val inreadLargeAdUnit: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_ad_inread_large")
            return getStringOrDefault("cfg_ad_inread_large", value)
        }

    override val topAdaptiveBannerScreen: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("mvt_top_adaptive_banner_screen")
            return getStringOrDefault("mvt_top_adaptive_banner_screen", value)
        }

    override val shouldEnableBlogs: Boolean
        get() {
            val value = FirebaseRemoteConfig.getInstance().getBoolean("should_enable_blogs").toString()
            // String.toBoolean is true only for "true" in any letter case, so a stored "1" or
            // "yes" reads as false; remote true becomes "true" and, with no override, returns
            // true.
            return getStringOrDefault("should_enable_blogs", value).toBoolean()
        }

    override val interstitialAdUnit: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_ad_interstitial_unit")
            return getStringOrDefault("cfg_ad_interstitial_unit", value)
        }

    override val feedAdvertise: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("mvt_feed_advertise")
            return getStringOrDefault("mvt_feed_advertise", value)
        }


    override val funContentFeed: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("abc_fun_content_feed")
            return getStringOrDefault("abc_fun_content_feed", value)
        }

    override val isCatfishEnabled: Boolean
        get() {
            val value = FirebaseRemoteConfig.getInstance().getBoolean("cfg_catfish_OF")
            // The override here is read with getBoolean, so it must be stored as a boolean
            // preference; a string under this key would make getBoolean throw ClassCastException.
            return prefs.getBoolean("cfg_catfish_OF", value)
        }

    override val codeVersion: Long
        get() {
            val value = FirebaseRemoteConfig.getInstance().getLong("cfg_code_version").toString()
            // Parsed as a Long, so a stored override may hold any decimal within Long range.
            return getStringOrDefault("cfg_code_version", value).toLong()
        }

    override val editorLoader: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("cfg_editor_loader")
            return getStringOrDefault("cfg_editor_loader", value)
        }

    override val customCommentAdUnit: String
        get() {
            val value = FirebaseRemoteConfig.getInstance().getString("ad_custom_comment_unit")
            return getStringOrDefault("ad_custom_comment_unit", value)
        }

    override val bettingIntegrationFirstSession: Int
        get() {
            val value = FirebaseRemoteConfig.getInstance().getLong("mvt_betting_integration_first_session").toString()
            // Another Int routed through a string, with the same decimal Int-range rule for
            // overrides.
            return getStringOrDefault("mvt_betting_integration_first_session", value).toInt()
        }
}
