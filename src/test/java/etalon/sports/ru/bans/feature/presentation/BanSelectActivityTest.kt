package etalon.sports.ru.bans.feature.presentation

import testing.loadOfflineGateway
import android.os.Looper
import android.widget.Button
import android.widget.RadioGroup
import app.activity.LoginRouter
import etalon.sports.ru.bans.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The moderator's ban of a comment's author, opened the way the comment thread opens it: a ban
 * without its length is not sent, and one that cannot be sent offline leaves the screen open.
 */
@RunWith(RobolectricTestRunner::class)
class BanSelectActivityTest {

    private val requests = mutableListOf<String>()

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun aTemporaryBanNeedsItsLengthAndAnUnsentBanKeepsTheScreenOpen() {
        loadOfflineGateway(requests)
        val intent = GlobalContext.get().get<LoginRouter>().banSelectIntent("u1")
        val activity = Robolectric.buildActivity(BanSelectActivity::class.java, intent).setup().get()
        val types = activity.findViewById<RadioGroup>(R.id.ban_type_group)
        val ban = activity.findViewById<Button>(R.id.ban_button)

        types.check(R.id.ban_temporary)
        ban.performClick()
        assertEquals(activity.getString(R.string.ban_duration_not_selected), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), requests)

        types.check(R.id.ban_permanent)
        ban.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.shownToastCount() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(1, requests.size)
        assertFalse(activity.isFinishing)
    }
}
