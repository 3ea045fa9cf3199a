/*
 * Sends a complaint through ComplaintPresenter, which the app's Koin graph builds after
 * loadOfflineGateway receives the requests list. The tests read that list afterwards: one entry
 * for a NEWS complaint, none for a USER complaint. The recording ComplaintView notes either a sent
 * complaint or a re-offered one. The test thread sleeps in 50 ms steps, idling the main looper,
 * until one of them happens or ten seconds pass.
 */
package app.complaint

import testing.loadOfflineGateway
import android.content.Intent
import android.os.Looper
import etalon.sports.ru.api.error.ServerErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A complaint about a comment of the thread, sent through the presenter the app's Koin modules
 * build for the thread screen, with the backend out of reach.
 */
@RunWith(RobolectricTestRunner::class)
class CommentComplaintTest {

    /**
     * Handed to loadOfflineGateway; the tests compare its contents after a send.
     */
    private val requests = mutableListOf<String>()

    private class ThreadScreen : ComplaintView {
        var sent = false
        // Holds the four arguments of submitComplaint, so a test can check that the same complaint
        // came back unchanged after the failure.
        var offeredAgain: List<Any>? = null

        override fun showProgress() {}
        override fun showComplaintSent() {
            sent = true
        }
        override fun submitComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
            offeredAgain = listOf(type, objectId, complaintId, reason)
        }
        override fun onStartIntent(intent: Intent) {}
        override fun onServerError(exception: ServerErrorException) {}
        override fun onTrackEvent(params: Map<String, Any?>?) {}
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun sendComplaint(type: ComplaintType): ThreadScreen {
        loadOfflineGateway(requests)
        val screen = ThreadScreen()
        val presenter = GlobalContext.get().get<ComplaintPresenter> { parametersOf(screen) }
        // Object id "n1", complaint id "c1" and reason "spam" are what a re-offered complaint must
        // echo.
        presenter.sendComplaint(type, "n1", "c1", "spam")
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at whichever outcome comes first; if neither comes, the screen is returned as is
        // and the assertions fail.
        while (!screen.sent && screen.offeredAgain == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    @Test
    fun aCommentComplaintThatCannotBeSentOfflineIsOfferedAgain() {
        val screen = sendComplaint(ComplaintType.NEWS)

        assertEquals(listOf(ComplaintType.NEWS, "n1", "c1", "spam"), screen.offeredAgain)
        assertFalse(screen.sent)
        assertEquals(1, requests.size)
    }

    @Test
    fun aComplaintOfAKindTheBackendDoesNotTakeIsDoneWithoutARequest() {
        // A USER complaint is reported as sent with no entry in requests, so this path makes no
        // gateway call.
        val screen = sendComplaint(ComplaintType.USER)

        assertTrue(screen.sent)
        assertNull(screen.offeredAgain)
        assertEquals(emptyList<String>(), requests)
    }
}
