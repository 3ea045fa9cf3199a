/*
 * Adds chat-screen callbacks to those of ScreenCallbacks: showing item lists or a native ad's
 * details, the chat room, single-message additions, creations, deletions and edits, plain messages
 * and errors, title and subtitle text, and boolean switches for enabled, active, refreshing,
 * loading, visible and progress states.
 */
package chat.presenter

import app.base.ScreenCallbacks
import ads2.CustomAdNativeModel as NativeAdModel
import chat.model.ChatMessage
import chat.model.ChatRoomModel

interface ScreenView : ScreenCallbacks {
    fun showItems(items: List<Any>, clear: Boolean)
    fun showDetails(model: NativeAdModel)
    fun onChatRoom(chatRoom: ChatRoomModel)
    fun showMessage(message: String?)
    fun showError(exception: Throwable?, message: String, showNeutralButton: Boolean)
    fun onAddChatMessageSocket(message: ChatMessage)
    fun onChatMessageCreated(message: ChatMessage)
    fun onChatMessageDeleted(message: ChatMessage)
    fun onChatMessageEdited(message: ChatMessage)
    fun showTitle(message: String)
    fun showSubtitle(message: String)
    fun setEnabled(enabled: Boolean)
    fun setActive(active: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun setLoading(loading: Boolean)
    fun setVisible(visible: Boolean)
    fun setProgress(visible: Boolean)
}
