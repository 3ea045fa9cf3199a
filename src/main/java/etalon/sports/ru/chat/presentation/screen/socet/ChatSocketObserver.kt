package etalon.sports.ru.chat.presentation.screen.socet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import chat.ChatPresenter

/**
 * Keeps a screen subscribed to its chat's socket while the screen shows it: [resume] subscribes
 * once however often it is called, [pause] drops the subscription, and the owner's destruction
 * drops it for good.
 */
class ChatSocketObserver(
    private val presenter: ChatPresenter,
    private val chatId: String
) : DefaultLifecycleObserver {

    private var subscribed = false

    fun resume() {
        if (subscribed) return
        subscribed = true
        presenter.loadChat(chatId)
    }

    fun pause() {
        subscribed = false
        presenter.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pause()
    }
}
