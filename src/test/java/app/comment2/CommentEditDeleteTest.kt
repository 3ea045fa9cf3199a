/*
 * Robolectric tests of deleting and editing comments through the CommentPresenter the app's Koin
 * modules build. The thread screen records only the two error callbacks. The offline gateway is
 * given a list that the tests read as the requests sent, so a test can check both that an error
 * reached the screen and how many requests went out.
 */
package app.comment2

import testing.idleUntil
import testing.loadOfflineGateway
import android.content.Intent
import android.os.Looper
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Editing and deleting a comment of the thread through the presenter the app's Koin modules build
 * for the thread screen, with the backend out of reach.
 */
@RunWith(RobolectricTestRunner::class)
class CommentEditDeleteTest {

    private val requests = mutableListOf<String>()

    private class ThreadScreen : CommentView {
        // The five arguments of the delete error callback, in order.
        var deleteError: List<Any?>? = null
        var editError: Throwable? = null

        override fun setRefreshing(isRefreshing: Boolean) {}
        override fun onCommentDeleted(comment: CommentModel) {}
        override fun onCommentEdited(comment: CommentModel) {}
        override fun onDeleteCommentError(
            isNewComment: Boolean, objectType: ObjectType, commentId: String, messageId: String, error: Throwable?
        ) {
            deleteError = listOf(isNewComment, objectType, commentId, messageId, error)
        }
        override fun onEditCommentError(isNewComment: Boolean, throwable: Throwable?) {
            editError = throwable
        }
        override fun showSendError(isNewComment: Boolean, error: Throwable?, messageId: String?, isStyleUpdating: Boolean) {}
        override fun onStartIntent(intent: Intent) {}
        override fun onServerError(exception: ServerErrorException) {}
        override fun onTrackEvent(params: Map<String, Any?>?) {}
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun presenter(screen: ThreadScreen): CommentPresenter {
        loadOfflineGateway(requests)
        // The presenter's parameters: the screen, object type NEWS, object id n1, and null as the
        // fourth.
        return GlobalContext.get().get { parametersOf(screen, ObjectType.NEWS, "n1", null) }
    }

    @Test
    fun aDeleteThatFailsOfflineIsReportedWithTheCommentsIds() {
        val screen = ThreadScreen()

        presenter(screen).loadComment(ObjectType.NEWS, "n1", "c1")
        idleUntil { screen.deleteError != null }

        // A List can be destructured into up to five components. The names here are local; the
        // values are the callback's arguments in order.
        val (isError, objectType, newsId, commentId, error) = screen.deleteError!!
        // The callback must get true first, then NEWS, then n1 and c1 as its third and fourth
        // arguments.
        assertEquals(listOf(true, ObjectType.NEWS, "n1", "c1"), listOf(isError, objectType, newsId, commentId))
        assertNotNull(error)
    }

    @Test
    fun anEditThatFailsOfflineIsReported() {
        val screen = ThreadScreen()
        val presenter = presenter(screen)
        // The screen hands over the edited comment's id and text when the edit starts.
        presenter.openImage("c1")
        presenter.trackEvent("old text")

        // The new text differs from the old one, so one request goes out and fails.
        presenter.loadReplies(ObjectType.NEWS, "n1", "new text")
        idleUntil { screen.editError != null }

        assertNotNull(screen.editError)
        assertEquals(1, requests.size)
    }

    @Test
    fun anEditThatLeavesTheTextAsItWasSendsNothing() {
        val screen = ThreadScreen()
        val presenter = presenter(screen)
        presenter.openImage("c1")
        presenter.trackEvent("old text")

        // The text is the same as before, so nothing is sent and no error is reported.
        presenter.loadReplies(ObjectType.NEWS, "n1", "old text")
        // Running the main looper once lets anything already posted happen before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), requests)
        assertNull(screen.editError)
    }
}
