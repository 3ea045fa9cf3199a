package notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

/**
 * Receives the push messages and hands each one to the [PushMessageHandler] from Koin.
 */
class PushMessagingService : FirebaseMessagingService() {

    private val pushMessageHandler: PushMessageHandler by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        pushMessageHandler.handleMessage(message)
    }
}
