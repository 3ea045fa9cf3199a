/*
 * Keeps the GDPR-requested flag in a key-value store, and the Rx wrappers run each read or write
 * only when subscribed.
 */
package app.ads2

import ads.nativead.KeyValueStore
import io.reactivex.Completable
import io.reactivex.Single

internal class AdsConsentStore(
    private val adsPreferences: KeyValueStore,
) : AdsConsent {

    override fun isGdprRequested(): Single<Boolean> = Single.fromCallable {
        // Returns false until setGdprRequested has run at least once.
        adsPreferences.getBoolean(GDPR_REQUESTED_KEY, false)
    }

    override fun setGdprRequested(): Completable = Completable.fromAction {
        adsPreferences.putBoolean(GDPR_REQUESTED_KEY, true)
    }

    private companion object {
        const val GDPR_REQUESTED_KEY = "ads_gdrp_requested"
    }
}
