package chat

import app.chat.ChatRepository
import etalon.sports.ru.extension.handleError
import io.reactivex.disposables.CompositeDisposable

class ChatPresenter(chatRepository: ChatRepository, view: ChatView) {

    private val helper = CompositeDisposable()
    private val chatRepository: ChatRepository
    private val view: ChatView

    fun clear() {
        helper.d()
    }

    fun loadChat(id: String) {
        val disposable = chatRepository.chatSubscription2(id)
                .U(io.reactivex.schedulers.Schedulers.c())
                .J(io.reactivex.android.schedulers.AndroidSchedulers.a())
                .Q({ event -> view.showMessage(event) }) { throwable -> throwable.handleError() }
        helper.a(disposable)
    }

    /**
     * Both properties are declared without initializers, so they must be assigned here before
     * loadChat runs.
     */
    init {
        this.chatRepository = chatRepository
        this.view = view
    }
}
