/*
 * Scarlet service for the socket: sendMessage serializes and sends a subscription body, and
 * observeEvents streams connection events.
 */
package app.socket

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable

interface SocketApi {

    @Send
    fun sendMessage(resubscription: SubscriptionGraphQLBody<Any>): Boolean

    @Receive
    fun observeEvents(): Flowable<WebSocket.Event>
}
