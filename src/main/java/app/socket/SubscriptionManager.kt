package app.socket

import android.annotation.SuppressLint
import android.util.Log
import ao.a_2
import etalon.sports.ru.extension.logError
import java.util.Collections
import com.tinder.scarlet.websocket.WebSocketEvent

class SubscriptionManager(private val socketApi: SocketApi) {

    /**
     * Single calls are locked, but iterating still needs synchronized(subscriptions), as
     * printSubscriptions does.
     */
    private val subscriptions = Collections.synchronizedList(mutableListOf<SubscriptionGraphQLBody<Any>>())

    /**
     * The suppression covers the result of Q, which is not kept.
     */
    @SuppressLint("CheckResult")
    fun subscribeToEvents() {
        socketApi.observeEvents()
            .U(a_2.c())
            .J(a_2.c())
            .Q(
                { event ->
                    if (event.isResubscribeEvent()) {
                        // Every stored body is sent again when the event is an OnConnectionOpened.
                        resubscribeAll()
                    }
                    // Runs for every event, after any resend, with the event's text as the tag.
                    printSubscriptions(event.toString())
                },
                { logError(it) }
            )
    }

    private fun WebSocketEvent.isResubscribeEvent(): Boolean {
        return this is WebSocketEvent.OnConnectionOpened
    }

    private fun printSubscriptions(tag: String) {
        Log.d("AppSocket", "Active Subscription List ($tag):")
        synchronized(subscriptions) {
            // Numbering starts at 1, e.g. "1) <id>".
            subscriptions
                .onEachIndexed { i, subscription -> Log.d("AppSocket", "${i + 1}) ${subscription.id}") }
        }
    }

    private fun resubscribeAll() {
        if (subscriptions.isEmpty()) {
            return
        }
        subscriptions.forEach { subscription -> socketApi.sendMessage(subscription) }
    }

    companion object
}
