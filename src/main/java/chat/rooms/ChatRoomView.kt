/*
 * Screen callbacks for showing loading state, a room list, errors and a count.
 */
package chat.rooms

import app.base.ScreenCallbacks

interface ChatRoomView : ScreenCallbacks {
    fun showLoading(isLoading: Boolean)
    fun showChatRooms(list: List<Any>)
    fun showError(isError: Boolean, e: Throwable? = null)
    fun showCount(count: Int)
}
