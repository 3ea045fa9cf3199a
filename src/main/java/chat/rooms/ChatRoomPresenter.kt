/*
 * Drives the chat room list screen: a one-shot fetch shows the list and, once it succeeds, opens a
 * live subscription whose updates repaint the view. Both paths send the list and its pinned
 * ChatRoomModel count to the view. The fetch goes through BasePresenter's launchRequest and
 * disposables, while the live stream is held separately so it can be replaced alone.
 */
package chat.rooms

import app.activity.BasePresenter
import app.chat.interactor.ChatRoomListStore
import chat.model.ChatRoomModel
import com.apollographql.apollo.exception.ApolloNetworkException
import etalon.sports.ru.extension.logError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ChatRoomPresenter(
    private val interactor: ChatRoomListStore,
    private val view: ChatRoomView
) : BasePresenter {

    override val disposables = CompositeDisposable()
    /**
     * Holds only the live room stream, and it is cleared before every resubscribe, so this
     * presenter keeps at most one stream.
     */
    private val requestDisposables = CompositeDisposable()

    override fun dispose() {
        super.dispose()
    }

    override fun refresh() {
        super.refresh()
    }

    override fun launchRequest(request: () -> Disposable) {
        super.launchRequest(request)
    }

    private fun clearRequests() {
        // clear() disposes the held subscriptions but, unlike dispose(), leaves the container
        // usable for the next stream.
        if (!requestDisposables.isDisposed()) {
            requestDisposables.clear()
        }
    }

    private fun loadChatRooms() {
        // This flag is local to each call, so a reconnected stream starts false again until it
        // delivers a list.
        var received = false
        requestDisposables.add(
            interactor.subscribeChatRooms()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    received = true
                    view.showChatRooms(it)
                    // With two pinned ChatRoomModel items, one unpinned item and one other object,
                    // the count is 2, because entries that are not ChatRoomModel never count.
                    val count = it.count { chatroom ->
                        chatroom is ChatRoomModel && chatroom.isPinned
                    }
                    view.showCount(count)
                }, {
                    // Reconnect to the chat room stream after a network failure, only if it delivered rooms
                    when (it) {
                        is ApolloNetworkException -> if (received) {
                            clearRequests()
                            loadChatRooms()
                        }
                    }
                    // Every error is logged, including a network failure that started a reconnect.
                    it.logError()
                })
        )
    }

    fun fetchChatRoomList() {
        launchRequest {
            interactor.getChatRoomList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showError(false)
                    view.showLoading(true)
                }
                .doFinally {
                    view.showLoading(false)
                }
                .doOnSuccess {
                    // This runs before the subscriber below, so the live stream starts before the
                    // fetched list is shown.
                    clearRequests()
                    loadChatRooms()
                }
                .subscribe({
                    view.showChatRooms(it)
                    val count = it.count { chatroom ->
                        chatroom is ChatRoomModel && chatroom.isPinned
                    }
                    view.showCount(count)
                }, {
                    it.logError()
                    view.showError(true, it)
                })
        }
    }

    /**
     * This sets the pinned flag of chatId and returns the interactor's Disposable without subscribing to
     * it.
     */
    fun getChatRoom(chatId: String, isPinned: Boolean): Disposable {
        return interactor.updatePinned(chatId, isPinned)
    }

    /**
     * Both containers are cleared but not disposed, so fetchChatRoomList can run again afterwards.
     */
    fun refreshChatRooms() {
        if (!disposables.isDisposed()) {
            disposables.clear()
        }
        clearRequests()
    }
}
