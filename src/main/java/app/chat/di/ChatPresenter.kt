/*
 * Relays title and message-status changes straight to the ChatView, holding no state besides the
 * CompositeDisposable that BasePresenter requires.
 */
package app.chat.di

import app.activity.BasePresenter

internal class ChatPresenter(
    private val view: ChatView
) : BasePresenter {
    override val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    fun renameChat(chatId: String, title: String) {
        view.setTitle(chatId, title)
    }

    fun updateMessageStatus(chatId: String, messageId: String, checked: Boolean) {
        view.updateMessage(chatId, messageId, checked)
    }
}
