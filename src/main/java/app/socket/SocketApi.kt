package app.socket

import cn.h_2
import com.tinder.scarlet.websocket.WebSocketEvent

interface SocketApi {

    /**
     * Takes Any payloads, so stored bodies of every payload type go through this one call.
     */
    @com.tinder.scarlet.ws.Send
    fun sendMessage(resubscription: SubscriptionGraphQLBody<Any>): Boolean

    @com.tinder.scarlet.ws.Receive
    fun observeEvents(): h_2<WebSocketEvent>
}
