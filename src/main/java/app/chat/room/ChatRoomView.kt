/*
 * Screen callbacks for loading state, a sent message shown with its room, and errors.
 */
package app.chat.room

import app.base.ScreenCallbacks
import chat.model.ChatMessage
import chat.model.ChatRoomModel

interface ChatRoomView : ScreenCallbacks {
    fun showSentMessage(chatRoom: ChatRoomModel, chatMessage: ChatMessage)
    fun setLoading(loading: Boolean)
    fun showError(error: Throwable)
}
