package app.socket

import io.reactivex.Flowable
import r8.b

interface SocketApi {

    /**
     * Takes Any payloads, so stored bodies of every payload type go through this one call.
     */
    @t8.b
    fun sendMessage(resubscription: SubscriptionGraphQLBody<Any>): Boolean

    @t8.a_2
    fun observeEvents(): Flowable<b>
}
