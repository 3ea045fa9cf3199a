package app.ads2

import rx.Completable
import rx.Single

/**
 * Tracks whether the GDPR consent request has been made; the flag can only be set, never cleared,
 * through this interface.
 */
internal interface AdsConsent {

    fun isGdprRequested(): Single<Boolean>
    fun setGdprRequested(): Completable
}
