/*
 * Serves app settings read from remote config, most of them by delegating to one lazily chosen
 * source whose property names differ from the getters that expose them. Two values come from the
 * main preferences: a debug flag that picks the source, and a stored session count. A few methods
 * bypass that source and read the FirebaseRemoteConfig singleton directly. fetchAndActivate
 * suspends until the remote fetch settles and then runs the caller's block.
 */
package app.config2

import ads.property.PropertyValue
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import etalon.sports.ru.extension.handleError
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import app.prefs2.Preferences
import kotlin.coroutines.resume

class RemoteConfigRepository(
    private val mainPreferences: Preferences,
    private val applicationContext: Context
) : ConfigSource {

    /**
     * Read once, on first use, with false when the key is absent, so changing the preference later
     * does not affect an existing instance.
     */
    private val debugEnabled by lazy { mainPreferences.getBoolean(DEBUG_REMOTE_CONFIG, false) }

    /**
     * Chosen once, on first access: FirebaseAdConfig when debug is off, CachedRemoteConfig when it
     * is on. Every getter below that uses remoteSource then sees that same source.
     */
    private val remoteSource by lazy {
        if (debugEnabled.not()) FirebaseAdConfig()
        else CachedRemoteConfig(applicationContext)
    }

    /**
     * Read once and cached like debugEnabled, with 0 when the key is absent, so later increments
     * are not seen by this instance.
     */
    private val sessionCount by lazy { mainPreferences.getInt(COUNT_SESSIONS, 0) }

    override fun getBaseUrl(): String {
        return remoteSource.nativeAdUnit
    }

    override fun getApiUrl(): String {
        return remoteSource.bookmakerWidgetAdUnit
    }

    override fun getCdnUrl(): String {
        return remoteSource.navigationOrder
    }

    override fun getImageUrl(): String {
        return remoteSource.appOpenAdUnit
    }

    /**
     * True only when the configured first session is at least 1 and no greater than the stored
     * count: first 3 with count 5 gives true, first 3 with count 2 gives false, and first 0 always
     * gives false.
     */
    override fun isWithinSessionLimit(): Boolean {
        val currentSession = sessionCount
        val first = remoteSource.bettingIntegrationFirstSession
        return first in 1..currentSession
    }

    override fun getBundleConfig(): String {
        return remoteSource.warningPopup
    }

    override fun getBundleId(): String {
        return remoteSource.videoPlayerConfig
    }

    override fun getAdConfig(): String {
        return remoteSource.interstitialScreenNumbers
    }

    override fun getAnalyticsKey(): String {
        return remoteSource.inreadSmallAdUnit
    }

    override fun getPrivacyUrl(): String {
        return remoteSource.shareParameters
    }

    /**
     * Shifts the configured value down by one, so 3 yields 2 and 0 yields -1.
     */
    override fun getCommentAdPosition(): Int =
        remoteSource.commentBannerPlace - 1

    override fun getAdsAppearance(): Int =
        remoteSource.adsAppearance

    override fun getLocale(): String {
        return remoteSource.inreadLargeAdUnit
    }

    override fun getRegion(): String {
        return remoteSource.topAdaptiveBannerScreen
    }

    override fun isFeatureEnabled(): Boolean {
        return remoteSource.shouldEnableBlogs
    }

    override fun getTermsUrl(): String {
        return remoteSource.interstitialAdUnit
    }

    override fun getFeedAdvertise(): String {
        return remoteSource.feedAdvertise
    }

    /**
     * Maps getMode's text to a pair: "fun" gives (true, false), "mixed" gives (false, true), and
     * any other text, including "off", gives (false, false).
     */
    override fun getDisplayMode(): Pair<Boolean, Boolean> =
        when (getMode()) {
            "fun" -> true to false
            "mixed" -> false to true
            else -> false to false
        }

    override fun isAdsEnabled(): Boolean {
        return remoteSource.isCatfishEnabled
    }

    override fun getRawVersion(): String {
        return remoteSource.customCommentAdUnit
    }

    /**
     * False for an empty string and for any text containing an empty bundleId entry.
     * getBundleConfig is called twice, so remoteSource is read twice.
     */
    override fun isBundleConfigured(): Boolean =
        getBundleConfig().isNotEmpty() && !getBundleConfig().contains("bundleId\":\"\"")

    /**
     * Taken from the Firebase singleton rather than remoteSource, so the debug flag does not
     * change what is returned.
     */
    override fun getAllParams(): Map<String, FirebaseRemoteConfigValue> =
        FirebaseRemoteConfig.getInstance().all

    /**
     * The properties that native ads carry: every remote parameter, as text.
     */
    override fun getNativeAdProperties(): Map<String, PropertyValue> =
        getAllParams().mapValues { PropertyValue(it.value.defaultValue()) }

    /**
     * Resumes with Unit whether the task completes, is cancelled or fails, so block runs in every
     * outcome unless the coroutine itself is cancelled. The isActive checks stop a second resume,
     * because a failed task also fires the complete listener.
     */
    override suspend fun fetchAndActivate(block: () -> Unit) {
        suspendCancellableCoroutine<Unit> { cont ->
            FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener { it ->
                    if (cont.isActive)
                        cont.resume(Unit)
                }
                .addOnCanceledListener {
                    if (cont.isActive)
                        cont.resume(Unit)
                }
                .addOnFailureListener {
                    // The failure is handed to handleError and is not rethrown, so callers cannot
                    // tell a failed fetch from a successful one.
                    it.handleError()
                    if (cont.isActive)
                        cont.resume(Unit)
                }
        }
        // Runs on the caller's coroutine after the suspension ends, not inside any task listener.
        block()
    }

    /**
     * Compares against the fixed threshold 574: a codeVersion of 574 gives true and 573 gives
     * false.
     */
    override fun isBuildSupported(): Boolean = 574L <= remoteSource.codeVersion

    override fun isNewUser(): Boolean = remoteSource.editorLoader == "new"

    /**
     * Read straight from Firebase under the MESSAGE key, bypassing remoteSource.
     */
    override fun message(): String = FirebaseRemoteConfig.getInstance().getString(MESSAGE)

    override fun getMode(): String =
        if ("org.example.juventus".contains("chelsea")) remoteSource.funContentFeed
        else "off"

    /**
     * COUNT_SESSIONS and DEBUG_REMOTE_CONFIG are preference keys; MESSAGE is a remote config
     * parameter name.
     */
    companion object {
        private const val COUNT_SESSIONS = "count_sessions"
        private const val DEBUG_REMOTE_CONFIG = "debug_remote_config"
        private const val MESSAGE = "message"
    }
}
