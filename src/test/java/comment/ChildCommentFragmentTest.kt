package comment

import testing.idleUntil
import testing.loadOfflineGateway
import testing.loadStandInAnswers
import testing.shownTexts
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import comment.list.CommentListAdapter
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.list.CommentListActivity
import etalon.tribuna.com.enums.ObjectType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The replies to one comment, opened the way the app opens them: a comment-list intent that names
 * the thread comment. With the backend out of reach the replies screen shows its error state in
 * place of the list.
 */
@RunWith(RobolectricTestRunner::class)
class ChildCommentFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun threadCommentIntentOpensTheRepliesWhichShowTheErrorStateOffline() {
        loadOfflineGateway()
        val router = GlobalContext.get().get<LoginRouter>()
        // "c1" as the third argument names a thread comment, which makes the activity open the
        // replies. The second test passes null there and gets the thread instead.
        val intent = router.commentListIntent(ObjectType.NEWS, "n1", "c1", null, false, false, null, false, null)

        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)
        assertTrue(fragment is ChildCommentFragment)
        val view = fragment!!.requireView()
        // The adapter is attached before any data arrives.
        assertTrue(view.findViewById<RecyclerView>(R.id.rvComment).adapter is CommentListAdapter)

        val error = view.findViewById<View>(R.id.ltError)
        // The offline failure arrives only after the fragment's request runs, so this waits
        // instead of asserting at once.
        awaitVisible(error)
        val text = error.findViewById<TextView>(R.id.txtError).text.toString()
        // The text is passed as the failure message, so a failing run shows what was displayed.
        // Only its being non-empty is checked.
        assertTrue(text, text.isNotEmpty())
    }

    @Test
    fun theThreadOpensTheRepliesOfACommentAboveItself() {
        loadOfflineGateway()
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.commentListIntent(ObjectType.NEWS, "n1", null, null, false, false, null, false, null)
        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        val thread = activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)!!
        // Waiting for the thread's error view makes sure the thread has finished loading before
        // the replies are opened above it.
        awaitVisible(thread.requireView().findViewById(R.id.containerError))

        activity.openChildList("c1", "m1", isShowReply = false, showKeyboard = false, threadTitle = null)
        // Runs the queued fragment transaction so the container already holds the replies when it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val replies = activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)
        assertTrue(replies is ChildCommentFragment)
        assertEquals("c1", replies!!.requireArguments().getString("thread_comment_id"))
        // The replies fragment gets the thread comment id and the parcelable object type from
        // openChildList.
        assertEquals(ObjectType.NEWS, replies.requireArguments().getParcelable<ObjectType>("object_type"))

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back returns to the thread, so openChildList put the replies on the back stack above the
        // thread rather than dropping it.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.comment_list_container) is CommentThreadFragment)
    }

    @Test
    fun aReplyThatCannotBeSentOfflineKeepsItsTextAndFreesTheInput() {
        loadOfflineGateway()
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.commentListIntent(ObjectType.NEWS, "n1", "c1", null, false, false, null, false, null)
        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)!!.requireView()
        awaitVisible(view.findViewById(R.id.ltError))

        val input = view.findViewById<EditText>(R.id.editComment)
        val send = view.findViewById<ImageView>(R.id.imgSend)
        input.setText("a reply")
        assertTrue(send.isEnabled)
        // No toast exists yet, so any toast found after the click comes from this send.
        assertNull(ShadowToast.getLatestToast())
        send.performClick()

        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The message is the base package's network-error string, read through the activity so the
        // test matches the current locale.
        assertEquals(activity.getString(etalon.sports.ru.base.R.string.error_network), ShadowToast.getTextOfLatestToast())
        assertEquals("a reply", input.text.toString())
        assertEquals(View.VISIBLE, send.visibility)
        // After the failure the typed text is kept, the send button is visible again and the input
        // is editable again.
        assertTrue(input.isEnabled)
    }

    @Test
    fun theRepliesOfAThreadCommentShowAndTheProgressGoes() {
        loadStandInAnswers("GetChildCommentList")
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.commentListIntent(ObjectType.NEWS, "n1", "c1", null, false, false, null, false, null)
        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)!!.requireView()

        val list = view.findViewById<RecyclerView>(R.id.rvComment)
        assertTrue(idleUntil { shownTexts(list).containsAll(listOf("Great match!", "Agreed, what a goal")) })
        // The thread comment and both of its replies in the stand-in's data.
        assertEquals(3, list.adapter!!.itemCount)
        // The progress is hidden once the rows are shown.
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress).visibility)
    }

    /**
     * Polls up to ten seconds, then asserts, so a timeout fails with the visibility it expected
     * and not by hanging.
     */
    private fun awaitVisible(view: View) {
        val deadline = System.currentTimeMillis() + 10_000
        while (view.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, view.visibility)
    }
}
