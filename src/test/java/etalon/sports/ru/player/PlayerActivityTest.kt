package etalon.sports.ru.player

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.activity.LoginRouter
import app.tagfeed.TabPagerAdapter
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.player.presentation.screen.main.PlayerActivity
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
import ui.PlayerAwayFragment

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun playerIntentOpensTheProfileOfThePlayer() {
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.playerIntent("player-1", false)

        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is PlayerAwayFragment)
        assertEquals("player-1", fragment!!.requireArguments().getString("arg_player_id"))
        // The tabs are built only once the player has come.
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.viewpager)
        assertTrue(pager.adapter is TabPagerAdapter)
        assertEquals(0, pager.adapter!!.count)
    }
}
