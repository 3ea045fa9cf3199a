/*
 * Delivers data maps to the push service and checks what it posts. Each test builds a
 * RemoteMessage from key-value pairs, reads the notifications held by the shadow
 * NotificationManager, and inspects the intents saved in each notification's content
 * PendingIntent. The last saved intent is the screen that opens, together with its extras; for a
 * chat reply the first intent is checked too. Koin is stopped after each test.
 */
package notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import etalon.sports.ru.blogs.BlogPostActivity
import etalon.sports.ru.chat.presentation.screen.chat.ChatActivity
import etalon.sports.ru.comment.list.CommentListActivity
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.match.presentation.screen.MatchActivity
import etalon.sports.ru.news.post.NewsActivity
import etalon.tribuna.com.enums.ObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageHandlerTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        // This is the application Robolectric creates for the test; the notification manager is
        // read back through it.
        context = RuntimeEnvironment.getApplication()
    }

    /** App.onCreate starts Koin again for the next test's application. */
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun notifications(): List<Notification> =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun receive(vararg data: Pair<String, String>) {
        // Each call sets up a new service instance through Robolectric; with no pairs, the message
        // has an empty data map.
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf(*data)))
    }

    /** The screen the notification opens: the last intent of its task stack. */
    private fun Notification.target(): Intent = shadowOf(contentIntent).savedIntents.last()

    @Test
    fun newsPushShowsNotificationThatOpensTheNews() {
        receive("object-type" to "news", "open-news-id" to "42", "body" to "Derby tonight")

        val notification = notifications().single()
        // The title is not in the data; the body becomes the notification's text.
        assertEquals("Sports", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Derby tonight", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val target = notification.target()
        assertEquals(NewsActivity::class.java.name, target.component!!.className)
        assertEquals("42", target.getStringExtra("id"))
        // The news intent carries push=true; the match intent below is checked for its body
        // instead.
        assertTrue(target.getBooleanExtra("push", false))
    }

    @Test
    fun matchPushOpensTheMatchWithItsBody() {
        receive("object-type" to "match", "open-match-id" to "7", "body" to "Kick-off")

        val target = notifications().single().target()
        assertEquals(MatchActivity::class.java.name, target.component!!.className)
        assertEquals("7", target.getStringExtra("id"))
        assertEquals("Kick-off", target.getStringExtra("body"))
    }

    @Test
    fun commentPushesOpenTheCommentsOfTheirObject() {
        // For a reply, object_class NEWS and object_id n9 come back as the NEWS object type and
        // the news_id extra, and threadId comes back as thread_comment_id.
        receive("object-type" to "comment_reply", "comment_id" to "c1", "object_id" to "n9",
            "object_class" to "NEWS", "threadId" to "t1")
        // For a blog comment, blog_id b3 also lands in news_id, with the BLOGPOST type.
        receive("object-type" to "blog_post_comment", "blog_id" to "b3", "comment_id" to "c2")

        val targets = notifications().map { it.target() }
        // Two pushes leave two notifications, so the second does not replace the first.
        assertEquals(2, targets.size)
        // The targets are told apart by their push_type extra, not by the order they were posted
        // in.
        val reply = targets.single { it.getStringExtra("push_type") == "comment_reply" }
        assertEquals(CommentListActivity::class.java.name, reply.component!!.className)
        assertEquals(ObjectType.NEWS, reply.getParcelableExtra<ObjectType>("object_type"))
        assertEquals("n9", reply.getStringExtra("news_id"))
        assertEquals("c1", reply.getStringExtra("message_id"))
        assertEquals("t1", reply.getStringExtra("thread_comment_id"))
        assertTrue(reply.getBooleanExtra("is_show_reply", false))
        val blogComment = targets.single { it.getStringExtra("push_type") == "blog_post_comment" }
        assertEquals(CommentListActivity::class.java.name, blogComment.component!!.className)
        assertEquals(ObjectType.BLOGPOST, blogComment.getParcelableExtra<ObjectType>("object_type"))
        assertEquals("b3", blogComment.getStringExtra("news_id"))
        assertEquals("c2", blogComment.getStringExtra("message_id"))
    }

    @Test
    fun blogPostLikeOpensThePost() {
        // A blog like needs only blog_id, which becomes the post's id extra.
        receive("object-type" to "blog_post_like", "blog_id" to "b5")

        val target = notifications().single().target()
        assertEquals(BlogPostActivity::class.java.name, target.component!!.className)
        assertEquals("b5", target.getStringExtra("id"))
    }

    @Test
    fun chatReplyOpensTheChatAboveTheMainScreen() {
        receive("object-type" to "chat_reply", "object_id" to "room1", "comment_id" to "m4")

        // The content intent holds a stack with MainActivity first and ChatActivity last, so the
        // main screen sits beneath the chat.
        val intents = shadowOf(notifications().single().contentIntent).savedIntents
        assertEquals(MainActivity::class.java.name, intents.first().component!!.className)
        assertEquals(ChatActivity::class.java.name, intents.last().component!!.className)
        assertEquals("room1", intents.last().getStringExtra("arg_chat_id"))
        assertEquals("m4", intents.last().getStringExtra("arg_chat_message_id"))
        assertTrue(intents.last().getBooleanExtra("arg_push", false))
    }

    @Test
    fun unknownTypeOrNoDataShowsNothing() {
        // An unhandled object type and an empty data map each post nothing.
        receive("object-type" to "poll", "body" to "Vote")
        receive()

        assertTrue(notifications().isEmpty())
    }
}
