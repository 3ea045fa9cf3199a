/*
 * Callbacks a screen raises for intents, server errors, shown ads and analytics events; only
 * onAdShown has a default, and that default does nothing.
 */
package app.base

import android.content.Intent
import com.google.android.gms.ads.admanager.AdManagerAdView
import etalon.sports.ru.api.error.ServerErrorException

interface ScreenCallbacks {

	fun onStartIntent(intent: Intent)

	fun onServerError(exception: ServerErrorException)

	fun onAdShown(ad: AdManagerAdView) {}

	fun onTrackEvent(params: Map<String, Any?>?)
}
