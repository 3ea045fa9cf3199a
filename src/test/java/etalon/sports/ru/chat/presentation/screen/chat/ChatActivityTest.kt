package etalon.sports.ru.chat.presentation.screen.chat

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import chat.presenter.ChatFragment
import etalon.sports.ru.chat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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

    /** A screen tall enough to lay out every message. */
    @Config(qualifiers = "h1200dp")
    @Test
    fun aSentMessageShowsUnderTheLoadedOnesAndTheInputTakesTheNextOne() {
        val room = openMatchDayRoom()
        val list = room.findViewById<RecyclerView>(R.id.rvChat)
        assertTrue(idleUntil { "Lineups are out" in shownTexts(list) })
        val input = room.findViewById<EditText>(R.id.editComment)
        input.setText("A new message")

        room.findViewById<ImageView>(R.id.imgSend).performClick()

        assertTrue(idleUntil { "A new message" in shownTexts(list) && input.isEnabled })
        val topToBottom = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.flatMap { shownTexts(it) }
        assertEquals(listOf("Kick-off soon", "Lineups are out", "A new message"),
            topToBottom.filter { it in setOf("Kick-off soon", "Lineups are out", "A new message") })
    }
}
