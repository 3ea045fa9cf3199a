/*
 * Opens a single chat screen by reading intent extras and placing a ChatFragment built from them
 * in chat_container. The base activity gets its layout, menu modules and screen properties from
 * the overrides, and any intent it asks to start goes straight to startActivity.
 */
package etalon.sports.ru.chat.presentation.screen.chat

import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import chat.presenter.ChatFragment
import etalon.sports.ru.chat.R
import org.koin.core.module.Module

/**
 * Hosts one chat room, opened with the extras that LoginRouter's chat intents put.
 */
class ChatActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_chat_container

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "chat")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing chat id extra becomes an empty string because chatId is passed as non-null
        // here. Title, message id and push type stay null when absent, and both flags default to
        // false.
        val fragment = ChatFragment.newInstance(
            chatId = intent.getStringExtra("arg_chat_id") ?: "",
            chatTitle = intent.getStringExtra("arg_chat_title"),
            chatMessageId = intent.getStringExtra("arg_chat_message_id"),
            isReply = intent.getBooleanExtra("arg_is_reply", false),
            fromPush = intent.getBooleanExtra("arg_push", false),
            pushType = intent.getStringExtra("arg_push_type")
        )
        replaceFragmentIfNeeded(R.id.chat_container, fragment, savedInstanceState)
    }
}
