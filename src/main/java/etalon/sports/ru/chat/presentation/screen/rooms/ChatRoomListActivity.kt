/*
 * Shows the chat room list by placing a ChatRoomListFragment into the chat_container layout, with
 * no menu modules and the screen reported as chat_list.
 */
package etalon.sports.ru.chat.presentation.screen.rooms

import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import chat.rooms.ChatRoomListFragment
import etalon.sports.ru.chat.R
import org.koin.core.module.Module

/**
 * Hosts the chat room list, with a back icon in its toolbar.
 */
class ChatRoomListActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_chat_container

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "chat_list")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the activity_chat_container layout that ChatActivity also inflates, and passes
        // savedInstanceState through to the base.
        replaceFragmentIfNeeded(R.id.chat_container, ChatRoomListFragment.newInstance(true), savedInstanceState)
    }
}
