package data

/**
 * The app's fixed ad settings.
 */
object AppConfig {

    private const val ROOT_AD_UNIT: String = "root"

    fun isAdsEnabled(): Boolean = true

    /**
     * True only for a user who bought the subscription that disables ads. The billing client here
     * never reports a purchase, so no user is ad-free.
     */
    fun isAdFree(): Boolean = false

    /**
     * The ad unit under which the app's own custom ad places are served.
     */
    fun rootAdUnit(): String = ROOT_AD_UNIT
}
