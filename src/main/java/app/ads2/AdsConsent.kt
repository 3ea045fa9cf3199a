/*
 * Declares how callers check and record whether GDPR consent was requested.
 */
package app.ads2

import io.reactivex.Completable
import io.reactivex.Single

internal interface AdsConsent {

    fun isGdprRequested(): Single<Boolean>
    fun setGdprRequested(): Completable
}
