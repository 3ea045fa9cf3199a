/*
 * Streams chat events for one id from the repository on the io scheduler and shows each on the
 * main thread, passing errors to handleError.
 */
package chat

import app.chat.ChatRepository
import etalon.sports.ru.extension.handleError
import io.reactivex.disposables.CompositeDisposable

class ChatPresenter(chatRepository: ChatRepository, view: ChatView) {

    private val helper = CompositeDisposable()
    private val chatRepository: ChatRepository
    private val view: ChatView

    fun clear() {
        // clear() disposes the held subscriptions but keeps the container usable, so loadChat can
        // run again.
        helper.clear()
    }

    fun loadChat(id: String) {
        val disposable = chatRepository.chatSubscription(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ event -> view.showMessage(event) }) { throwable -> throwable.handleError() }
        helper.add(disposable)
    }

    init {
        this.chatRepository = chatRepository
        this.view = view
    }
}
