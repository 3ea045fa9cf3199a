/*
 * Exercises the chat activity opened from the router's chatIntent, with room queries and message
 * sends answered through loadStandInAnswers. The roomOf helper rewrites the ChatMessages answer
 * into a room of a chosen size and pages it by the request's ctime and sort. With it, the tests
 * check that scrolling to both ends adds no duplicate messages and that an edit pushed over the
 * subscription socket changes only its own row. The socket test supplies a
 * SubscriptionTransport.Factory whose transport acknowledges the connection and records the Start
 * message's id, so the test can push data messages for that subscription.
 */
package etalon.sports.ru.chat.presentation.screen.chat

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import chat.adapter.ChatMessageAdapter
import chat.model.ChatMessage
import chat.presenter.ChatFragment
import com.apollographql.apollo.subscription.OperationClientMessage
import com.apollographql.apollo.subscription.OperationServerMessage
import com.apollographql.apollo.subscription.SubscriptionTransport
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.Shadows.shadowOf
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

        // Only the fragment's type in chat_container is checked here; the room's messages are
        // covered by the tests below.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.chat_container) is ChatFragment)
    }

    /**
     * Answers for the room query and for message creation must be loaded before the activity is
     * built. The fragment's view is returned, so callers search inside the chat fragment.
     */
    private fun openMatchDayRoom(): View {
        loadStandInAnswers("ChatMessages", "CreateChatMessage")
        val intent = GlobalContext.get().get<LoginRouter>().chatIntent("room2", "Match day")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.chat_container)!!.requireView()
    }

    @Test
    fun aRoomShowsEachOfItsMessages() {
        val room = openMatchDayRoom()

        // containsAll accepts the two texts in any order; their order is checked only in the send
        // test.
        assertTrue(idleUntil { shownTexts(room.findViewById(R.id.rvChat)).containsAll(listOf("Kick-off soon", "Lineups are out")) })
    }

    /** A screen tall enough to lay out every message. */
    @Config(qualifiers = "h1200dp")
    @Test
    fun aSentMessageShowsUnderTheLoadedOnesAndTheInputTakesTheNextOne() {
        val room = openMatchDayRoom()
        val list = room.findViewById<RecyclerView>(R.id.rvChat)
        // The send starts only once the loaded messages are shown, so the final order compares a
        // sent message against a completed load.
        assertTrue(idleUntil { "Lineups are out" in shownTexts(list) })
        val input = room.findViewById<EditText>(R.id.editComment)
        input.setText("A new message")

        room.findViewById<ImageView>(R.id.imgSend).performClick()

        // input.isEnabled is part of the condition, so the wait also covers the input becoming
        // usable again after the send.
        assertTrue(idleUntil { "A new message" in shownTexts(list) && input.isEnabled })
        // Children are sorted by their top edge rather than by child index, so this is the
        // on-screen order. The filter drops every other text the rows show.
        val topToBottom = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.flatMap { shownTexts(it) }
        assertEquals(listOf("Kick-off soon", "Lineups are out", "A new message"),
            topToBottom.filter { it in setOf("Kick-off soon", "Lineups are out", "A new message") })
    }

    /**
     * Messages 1 to [count] (ids 101 on), a minute apart in the stand-in's shape, paged as the
     * stand-in pages them: the ones beyond the asked ctime, after it or before it as the sort says.
     */
    private fun roomOf(count: Int) = { kept: JsonObject, body: String ->
        val messages = kept.getAsJsonObject("data").getAsJsonObject("chatMessages")
        val room = (1..count).map { i ->
            messages.getAsJsonArray("list")[0].asJsonObject.deepCopy().apply {
                // Each message is a copy of the first entry of the kept answer, which therefore
                // must be non-empty. For message i the id is 100 + i and the ctime is 1766999000 +
                // 60 * i, so message 1 gets 1766999060 and message 2 gets 1766999120. Further
                // down, a request with no ctime keeps every message; with sort OLDEST it keeps the
                // later ones, reversed; otherwise it keeps the earlier ones. With count 8 and
                // message 5's ctime, OLDEST gives 8, 7, 6. kept itself is changed and returned.
                addProperty("id", "${100 + i}")
                addProperty("ctime", "${1766999000 + 60 * i}")
                addProperty("text", "Message $i")
            }
        }
        val asked = JsonParser.parseString(body).asJsonObject.getAsJsonObject("variables")
        val ctime = asked["ctime"]?.asLong
        val oldest = asked["sort"]?.asString == "OLDEST"
        val page = room.filter { ctime == null || if (oldest) it["ctime"].asLong > ctime else it["ctime"].asLong < ctime }
        messages.add("list", JsonArray().apply { (if (oldest) page.reversed() else page).forEach(::add) })
        kept
    }

    @Test
    fun aRoomScrolledToEitherEndHoldsEachMessageOnce() {
        // Every ChatMessages request in this test is answered by an 8-message room.
        loadStandInAnswers("ChatMessages", answer = roomOf(8))
        val intent = GlobalContext.get().get<LoginRouter>().chatIntent("room2", "Match day")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvChat)
        val adapter = list.adapter as ChatMessageAdapter
        // Ids are read from the adapter's items rather than from views, so rows off screen count
        // too; filterIsInstance drops any items that are not messages.
        val shownIds = { adapter.items.orEmpty().filterIsInstance<ChatMessage>().map { it.id } }
        assertTrue(idleUntil { shownIds().size == 8 })

        // Positions run from 0 up to the last and back down to 0, idling after each scroll, so any
        // load that starts near either end is processed before the next scroll.
        for (position in (0 until adapter.itemCount) + (adapter.itemCount - 1 downTo 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The result is ignored because the condition should stay false; the wait only gives any
        // extra load time to land before the exact list is compared.
        idleUntil(3000) { shownIds().size > 8 }
        // Eight ids from 108 down to 101, each once and newest first.
        assertEquals((108 downTo 101).map { "$it" }, shownIds())
    }

    /**
     * The chat socket brings, as the stand-in tells a room's subscribers of an edit, the newest
     * and the oldest of 25 messages edited.
     */
    @Test
    fun anEditTheSocketBringsChangesItsOwnRowInARoomOfMoreThanTwentyMessages() {
        // Both variables are set by the client: the factory lambda sets socket, and the Start
        // message sets subscriptionId. They are used only after idleUntil has seen subscriptionId.
        lateinit var socket: SubscriptionTransport.Callback
        var subscriptionId: String? = null
        val chatSocket = SubscriptionTransport.Factory { callback ->
            socket = callback
            object : SubscriptionTransport {
                /**
                 * connect reports success at once, and Init is answered with
                 * ConnectionAcknowledge, so the client's handshake finishes within the calls
                 * themselves.
                 */
                override fun connect() = callback.onConnected()
                override fun disconnect(message: OperationClientMessage) {}
                override fun send(message: OperationClientMessage) {
                    if (message is OperationClientMessage.Init) callback.onMessage(OperationServerMessage.ConnectionAcknowledge())
                    if (message is OperationClientMessage.Start) subscriptionId = message.subscriptionId
                }
            }
        }
        // room keeps only the first answer's list. Each later roomOf call puts a new array under
        // list, so this one stays as first served. room[i - 1] below is message i only if that
        // first page is unfiltered and in ascending order.
        var room = JsonArray()
        loadStandInAnswers("ChatMessages", subscriptions = chatSocket) { kept, body ->
            roomOf(25)(kept, body).also { if (room.isEmpty) room = it.getAsJsonObject("data").getAsJsonObject("chatMessages").getAsJsonArray("list") }
        }
        val intent = GlobalContext.get().get<LoginRouter>().chatIntent("room2", "Match day")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rvChat).adapter as ChatMessageAdapter
        val shown = { adapter.items.orEmpty().filterIsInstance<ChatMessage>().map { "${it.id} ${it.text}" } }
        // Waits for all 25 rows and for the subscription to start, so socket and subscriptionId
        // are both set.
        assertTrue(idleUntil { shown().size == 25 && subscriptionId != null })

        for (i in listOf(25, 1)) {
            // A full copy of the message as first served, with new text and isEdited true, so its
            // id and ctime match the row to change.
            val edit = room[i - 1].asJsonObject.deepCopy().apply { addProperty("text", "Edited $i"); addProperty("isEdited", true) }
            // The frame mimics a data message for the recorded subscription; $edit is written out
            // through JsonObject.toString, which yields JSON.
            socket.onMessage(OperationServerMessage.fromJsonString(
                """{"id":"$subscriptionId","type":"data","payload":{"data":{"chat":{"__typename":"Chat","type":"CHAT_MESSAGE","value":$edit}}}}"""))
            // The result is not asserted here; the final comparison reports a missed edit.
            idleUntil(5000) { "${100 + i} Edited $i" in shown() }
        }

        // All 25 rows, newest first, with only 125 and 101 edited: 125 reads "125 Edited 25" and
        // 124 reads "124 Message 24". An edit must therefore change its row in place, without
        // adding a row or touching another.
        assertEquals((125 downTo 101).map { "$it ${if (it == 125 || it == 101) "Edited" else "Message"} ${it - 100}" }, shown())
    }
}
