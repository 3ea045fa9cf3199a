/*
 * Opens the comment thread activity from the router's commentListIntent for news item n1 and
 * inspects the CommentThreadFragment in comment_list_container. The tests answer requests in three
 * ways: loadOfflineGateway for the error state, loadStandInAnswers for listing and creating
 * comments, and a cannedGateway that returns the GetCommentList entry of a JSON resource and
 * records each request body. That last one lets the test read the sort the oldest chip asks for
 * from what was sent.
 */
package etalon.sports.ru.comment.list

import testing.cannedGateway
import testing.idleUntil
import testing.loadOfflineGateway
import testing.loadStandInAnswers
import testing.shownTexts
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import app.comments2.CommentAdapter
import comment.CommentThreadFragment
import etalon.sports.ru.comment.R
import etalon.tribuna.com.enums.ObjectType
import org.junit.After
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The comment thread of a news item, opened the way the app opens it: with the backend out of
 * reach and nothing cached, the interactor reports an empty list as a server error, which the
 * thread screen shows in place of the list.
 */
@RunWith(RobolectricTestRunner::class)
class CommentListActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun commentListIntentOpensTheThreadWhichShowsTheErrorStateOffline() {
        loadOfflineGateway()
        val router = GlobalContext.get().get<LoginRouter>()
        // Every test builds the same intent: a news object n1 with all remaining arguments null or
        // false.
        val intent = router.commentListIntent(ObjectType.NEWS, "n1", null, null, false, false, null, false, null)

        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)
        assertTrue(fragment is CommentThreadFragment)
        val view = fragment!!.requireView()
        // The title is compared with a literal, not with a string resource.
        assertEquals("Comments", view.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(view.findViewById<RecyclerView>(R.id.rvComment).adapter is CommentAdapter)

        // The error state appears only after the failed load is reported. The main looper is idled
        // in 50 ms steps for at most 10 seconds, and the assert after the loop reports it if the
        // state never shows.
        val error = view.findViewById<View>(R.id.containerError)
        val deadline = System.currentTimeMillis() + 10_000
        while (error.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, error.visibility)
        val text = error.findViewById<TextView>(R.id.txtError).text.toString()
        // startsWith allows further text after the server-error title; the actual text is the
        // failure message.
        assertTrue(text, text.startsWith(activity.getString(etalon.sports.ru.base.R.string.error_server_title)))
    }

    @Test
    fun theThreadShowsTheStandInCommentsAndANewCommentAtOnce() {
        // Both the list query and the create mutation need answers, since this test posts a
        // comment.
        loadStandInAnswers("GetCommentList", "CreateComment")
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.commentListIntent(ObjectType.NEWS, "n1", null, null, false, false, null, false, null)
        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvComment)
        assertTrue(idleUntil { "Great match!" in shownTexts(list) })

        view.findViewById<EditText>(R.id.editComment).setText("A new comment")
        view.findViewById<ImageView>(R.id.imgSend).performClick()

        // The new comment must appear in the same list without a reload being triggered by the
        // test.
        assertTrue(idleUntil { "A new comment" in shownTexts(list) })
    }

    @Test
    fun usersWithOnlyThePlainRoleWearNoBadge() {
        // Only the list query is answered, since nothing is posted.
        loadStandInAnswers("GetCommentList")
        val list = openThread().findViewById<RecyclerView>(R.id.rvComment)
        assertTrue(idleUntil { "Great match!" in shownTexts(list) })

        // The badge text is taken from resources, and it must not appear among any row's texts.
        assertFalse(list.context.getString(R.string.user_badge_extra) in shownTexts(list))
    }

    @Test
    fun oldestChipAsksForTheThreadOldestFirst() {
        val sent = mutableListOf<String>()
        // Only the GetCommentList entry is kept, turned back into a string. The client returns it
        // for every request, the re-sorted one included.
        val answer = JsonParser.parseString(javaClass.getResource("/testing/stand-in-answers.json")!!.readText())
            .asJsonObject.get("GetCommentList").toString()
        val client = cannedGateway(sent) { answer }
        loadKoinModules(module { single { client } })
        val view = openThread()
        assertTrue(idleUntil { "Great match!" in shownTexts(view.findViewById(R.id.rvComment)) })

        view.findViewById<View>(R.id.l).performClick()

        // A request whose body asks for sort OLDEST must follow the click; sent is scanned while
        // holding its monitor.
        assertTrue(idleUntil { synchronized(sent) { sent.any { it.contains("\"sort\":\"OLDEST\"") } } })
    }

    /**
     * Builds the activity with the shared intent and returns the thread fragment's view. Answers
     * must be loaded before it is called.
     */
    private fun openThread(): View {
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.commentListIntent(ObjectType.NEWS, "n1", null, null, false, false, null, false, null)
        val activity = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.comment_list_container)!!.requireView()
    }
}
