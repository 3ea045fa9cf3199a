package app.config2

import ads.property.PropertyValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * The remote settings, as RemoteConfigRepository reads them from AdConfigSource.
 */
interface ConfigSource {
    fun getBaseUrl(): String
    fun getApiUrl(): String
    fun getCdnUrl(): String
    fun getImageUrl(): String
    fun isWithinSessionLimit(): Boolean
    fun getBundleConfig(): String
    fun getBundleId(): String
    fun getAdConfig(): String
    fun getAnalyticsKey(): String
    fun getPrivacyUrl(): String
    fun getCommentAdPosition(): Int
    fun getAdsAppearance(): Int
    fun getLocale(): String
    fun getRegion(): String
    fun isFeatureEnabled(): Boolean
    fun getTermsUrl(): String
    fun getFeedAdvertise(): String
    fun getDisplayMode(): Pair<Boolean, Boolean>
    fun isAdsEnabled(): Boolean

    /**
     * Whether a team's own tabs may replace the feed tabs; no remote setting carries it, so off.
     */
    fun isTeamTabsEnabled(): Boolean = false

    /**
     * Whether a native ad goes into the comment list; follows the ads switch.
     */
    fun isCommentAdEnabled(): Boolean = isAdsEnabled()
    fun getRawVersion(): String
    fun isBundleConfigured(): Boolean
    fun getAllParams(): Map<String, FirebaseRemoteConfigValue>
    fun getNativeAdProperties(): Map<String, PropertyValue>
    fun isBuildSupported(): Boolean
    fun isNewUser(): Boolean
    fun getMode(): String

    /**
     * A message to the user from the remote config; empty by default, so nothing shows.
     */
    fun message(): String

    suspend fun fetchAndActivate(block: () -> Unit)
}
