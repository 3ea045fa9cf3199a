package app.comments

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every session value is exposed as a Single, never as a plain value.
 */
interface SessionProvider {
    fun getUserId(): Single<String>
    fun getSessionToken(): Single<String>
    fun getLimit(): Single<Int>
    fun getFlag(): Single<Boolean>
    fun getDeviceId(): Single<String>
    fun getSessionBinding(enabled: Boolean): Completable
}
