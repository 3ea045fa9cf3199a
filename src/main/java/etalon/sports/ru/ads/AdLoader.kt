package etalon.sports.ru.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Loads a banner for a screen, telling the ad server the screen's name and the content it shows.
 */
object AdLoader {

    private const val KEY_SCREEN = "screen"

    fun load(adView: AdManagerAdView, screenName: String, contentUrl: String) {
        val request = AdManagerAdRequest.Builder()
            .setContentUrl(contentUrl)
            .addCustomTargeting(KEY_SCREEN, screenName)
            .build()
        adView.loadAd(request)
    }
}
