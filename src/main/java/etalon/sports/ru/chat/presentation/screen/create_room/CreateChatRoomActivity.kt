/*
 * Collects a room title and first message, asks ChatRoomPresenter to create the room, then opens
 * the chat for it through LoginRouter and closes itself. The activity is also the presenter's
 * ChatRoomView. The presenter is injected with this activity as its parameter and reports back
 * through showSentMessage, setLoading and showError.
 */
package etalon.sports.ru.chat.presentation.screen.create_room

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.activity.BaseActivity
import app.activity.LoginRouter
import app.chat.room.ChatRoomPresenter
import app.chat.room.ChatRoomView
import chat.model.ChatMessage
import chat.model.ChatRoomModel
import etalon.sports.ru.chat.R
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

/**
 * Creates a chat room from a title and its first message, then opens the new room.
 */
class CreateChatRoomActivity : BaseActivity(), ChatRoomView {

    /**
     * inject is lazy, so the presenter is created on first use: the first button click, or
     * onDestroy if no click came first.
     */
    private val presenter: ChatRoomPresenter by inject { parametersOf(this) }
    private val router: LoginRouter by inject()

    override fun getContentLayoutId(): Int = R.layout.activity_create_chat_room

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "chat_editor")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.btnCreateChatRoom).setOnClickListener {
            // Title and message are trimmed and set on the presenter before createChatRoom runs,
            // so the call sees the current text. Whitespace-only input arrives as empty strings.
            presenter.titleChatRoom = findViewById<EditText>(R.id.etChatRoomTitle).text.toString().trim()
            presenter.firstMessage = findViewById<EditText>(R.id.etChatRoomMessage).text.toString().trim()
            presenter.createChatRoom()
        }
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    override fun showSentMessage(chatRoom: ChatRoomModel, chatMessage: ChatMessage) {
        // The router builds the chat intent from the created room's id and title. finish removes
        // this editor, so Back from the chat does not return to it.
        startActivity(router.chatIntent(chatRoom.id, chatRoom.title))
        finish()
    }

    override fun setLoading(loading: Boolean) {
        // The create button is disabled while loading is true, which keeps repeated taps from
        // starting another request.
        findViewById<View>(R.id.btnCreateChatRoom).isEnabled = !loading
    }

    override fun showError(error: Throwable) {
        // Falls back to the chat_error string when the throwable has no message.
        Toast.makeText(this, error.message ?: getString(R.string.chat_error), Toast.LENGTH_SHORT).show()
    }
}
