/*
 * Looks up a chat room by titleChatRoom, then sends firstMessage into it and shows the result.
 * Both calls run on the io scheduler inside launchRequest and report back on the main thread.
 * Loading turns on when the lookup subscribes and turns off when the lookup fails or the send
 * ends, so it spans both steps.
 */
package app.chat.room

import app.activity.BasePresenter
import app.chat.interactor.ChatRoomMessenger
import chat.model.ChatRoomModel
import etalon.sports.ru.extension.handleError

class ChatRoomPresenter(
    private val interactor: ChatRoomMessenger,
    private val view: ChatRoomView,
) : BasePresenter {

    /**
     * Both lateinit fields must be set before createChatRoom, or reading them throws.
     */
    lateinit var titleChatRoom: String
    lateinit var firstMessage: String
    override val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    // Creates the chat room, then sends the first message into it.
    fun createChatRoom() {
        launchRequest {interactor
            .searchChatRooms(titleChatRoom)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { view.setLoading(true) }
            .doOnError { view.setLoading(false) }
            .subscribe({ sendFirstMessage(it, firstMessage)
            }, {
                   view.showError(it)
                   it.handleError()
                   }
            )
        }
    }

    private fun sendFirstMessage(chatRoom: ChatRoomModel, title: String) {
        launchRequest {interactor
            .sendMessage(chatRoom, title)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { view.setLoading(false) }
            .subscribe({
                // The pair holds the room and the sent message.
                view.showSentMessage(it.first, it.second)
                       }, {
                          view.showError(it)
                           it.handleError()
                          }
            )
        }
    }
}
