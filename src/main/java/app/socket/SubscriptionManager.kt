/*
 * Keeps subscription bodies in a synchronized list and resends all of them whenever the socket
 * reports an open connection. subscribeToEvents must be called to start this, and each event is
 * then logged together with the current list.
 */
package app.socket

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.schedulers.Schedulers
import etalon.sports.ru.extension.logError
import java.util.Collections
import com.tinder.scarlet.WebSocket

class SubscriptionManager(private val socketApi: SocketApi) {

    private val subscriptions = Collections.synchronizedList(mutableListOf<SubscriptionGraphQLBody<Any>>())

    /**
     * The suppression covers the result of subscribe, which is not kept.
     */
    @SuppressLint("CheckResult")
    fun subscribeToEvents() {
        // Each call adds another observer, so two calls resend every body twice per open; after an
        // error the stream ends and no further events are handled.
        socketApi.observeEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { event ->
                    if (event.isResubscribeEvent()) {
                        // Every stored body is sent again when the connection opens.
                        resubscribeAll()
                    }
                    printSubscriptions(event.toString())
                },
                { it.logError() }
            )
    }

    private fun WebSocket.Event.isResubscribeEvent(): Boolean {
        return this is WebSocket.Event.OnConnectionOpened<*>
    }

    private fun printSubscriptions(tag: String) {
        Log.d("AppSocket", "Active Subscription List ($tag):")
        // Iterating a synchronized list needs the list's own lock, or a concurrent change could
        // break the loop.
        synchronized(subscriptions) {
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
