package etalon.sports.ru.chat.presentation.screen.chat

import app.activity.LoginRouter
import chat.presenter.ChatFragment
import etalon.sports.ru.chat.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun chatIntentOpensTheChatScreenWithItsFragment() {
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.chatIntent("chat-1", "Chat")

        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.chat_container) is ChatFragment)
    }
}
