/*
 * The contract through which the chat presenter hands the screen each received event.
 */
package chat

import app.base.ScreenCallbacks
import event.EventEntity

interface ChatView: ScreenCallbacks {
    fun showMessage(eventEntity: EventEntity)
}
