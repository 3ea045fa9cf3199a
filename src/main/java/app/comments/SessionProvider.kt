package app.comments

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every session value is exposed as a Single, never as a plain value.
 */
interface SessionProvider {
    val userId: Single<String>
    fun getSessionToken(): Single<String>
    val limit: Single<Int>
    val flag: Single<Boolean>
    val deviceId: Single<String>
    fun sessionBinding(show: Boolean): Completable
}
