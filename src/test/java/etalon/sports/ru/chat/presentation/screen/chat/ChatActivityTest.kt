package etalon.sports.ru.chat.presentation.screen.chat

import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import testing.idleUntil
import testing.loadStandInAnswers
import testing.shownTexts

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

    private fun openMatchDayRoom(): View {
        loadStandInAnswers("ChatMessages", "CreateChatMessage")
        val intent = GlobalContext.get().get<LoginRouter>().chatIntent("room2", "Match day")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.chat_container)!!.requireView()
    }

    @Test
    fun aRoomShowsEachOfItsMessages() {
        val room = openMatchDayRoom()

        assertTrue(idleUntil { shownTexts(room.findViewById(R.id.rvChat)).containsAll(listOf("Kick-off soon", "Lineups are out")) })
    }

    @Test
    fun aSentMessageShowsAndTheInputTakesTheNextOne() {
        val room = openMatchDayRoom()
        val input = room.findViewById<EditText>(R.id.editComment)
        input.setText("A new message")

        room.findViewById<ImageView>(R.id.imgSend).performClick()

        assertTrue(idleUntil { "A new message" in shownTexts(room.findViewById(R.id.rvChat)) && input.isEnabled })
    }
}
