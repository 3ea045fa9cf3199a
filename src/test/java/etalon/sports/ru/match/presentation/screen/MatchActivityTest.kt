/*
 * Opens the match screen with the router's match intent and checks the intent's extras, the single
 * MatchFragment that MatchActivity hosts, and which repository classes Koin provides. It also
 * checks the page each tab shows. Tabs are switched by selecting them on the TabLayout and idling
 * the main looper, after which the match screen's child fragment manager holds one page. The last
 * test recreates the activity first, so it reads the fragment again from the controller each time.
 */
package etalon.sports.ru.match.presentation.screen

import android.os.Looper
import app.match.lineup.MatchLineupFragment
import app.activity.LoginRouter
import app.data.SportsRepository
import app.data.SportsRepositoryImpl
import app.match.MatchRepository
import app.match.MatchRepositoryImpl
import com.google.android.material.tabs.TabLayout
import etalon.sports.ru.match.databinding.FragmentMatchStatisticBinding
import list.adapter.SimpleMatchAdapter
import match.statistic.MatchStatisticFragment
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

@RunWith(RobolectricTestRunner::class)
class MatchActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun matchIntentOpensTheMatchWithTheMatchCentreData() {
        val koin = GlobalContext.get()
        val intent = koin.get<LoginRouter>().matchIntent("match-1", "season-1", "home-1", "away-1")

        val activity = Robolectric.buildActivity(MatchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("match-1", activity.intent.getStringExtra("id"))
        assertEquals("season-1", activity.intent.getStringExtra("season_id"))
        // the match screen's pages take the match id from its arguments
        val screen = activity.supportFragmentManager.fragments.single() as MatchFragment
        assertEquals("match-1", screen.requireArguments().getString("id"))
        // The match centre reads its data through the app's Apollo client.
        assertTrue(koin.get<MatchRepository>() is MatchRepositoryImpl)
        assertTrue(koin.get<SportsRepository>() is SportsRepositoryImpl)
    }

    @Test
    fun theStatisticsTabShowsTheMatchStatistics() {
        val intent = GlobalContext.get().get<LoginRouter>().matchIntent("match-1", "season-1", "home-1", "away-1")
        val activity = Robolectric.buildActivity(MatchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.fragments.single() as MatchFragment

        val tabs = screen.requireView().findViewById<TabLayout>(etalon.sports.ru.match.R.id.matchTabs)
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        // After the switch the child fragment manager holds only the selected page, so single
        // finds the statistics page and fails on any other count.
        val page = screen.childFragmentManager.fragments.single() as MatchStatisticFragment
        assertEquals("match-1", page.requireArguments().getString("id"))
        assertTrue(FragmentMatchStatisticBinding.bind(page.requireView()).recyclerView.adapter is SimpleMatchAdapter)
    }

    @Test
    fun afterTheScreenIsRecreatedOnTheStatisticsTabTheLineupTabOpensTheLineup() {
        val intent = GlobalContext.get().get<LoginRouter>().matchIntent("match-1", "season-1", "home-1", "away-1")
        val controller = Robolectric.buildActivity(MatchActivity::class.java, intent).setup()
        // Local functions query again on each call because controller.get() returns the new
        // activity once recreate has run.
        fun screen() = controller.get().supportFragmentManager.fragments.single() as MatchFragment
        fun tabs() = screen().requireView().findViewById<TabLayout>(etalon.sports.ru.match.R.id.matchTabs)
        tabs().getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        // The activity is recreated while tab 1 is selected; selecting tab 0 afterwards must still
        // swap in the lineup page.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        tabs().getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen().childFragmentManager.fragments.single() is MatchLineupFragment)
    }
}
