/*
 * Opens each screen twice: first with canned backend answers for the named operations, then after
 * restartApp with the gateway unreachable. Both times it checks that the expected text appears, so
 * the second run can only show data the database kept. keptAfterRestart fixes that order, and an
 * optional stored check makes sure data has reached storage before the restart. Screens open
 * either as an Activity from a LoginRouter intent or through an item of MainActivity's bottom
 * navigation.
 */
package app.db

import android.app.Activity
import android.content.Intent
import android.view.View
import app.activity.LoginRouter
import blog.BlogLocalDataSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import etalon.sports.ru.main.MainActivity
import feed2.FeedContainerFragmentTest
import io.reactivex.schedulers.Schedulers
import etalon.sports.ru.main.R as MainR
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.loadOfflineGateway
import testing.loadStandInAnswers
import testing.restartApp
import testing.shownTexts

/**
 * Each screen opened with the backend stand-in's answers, then again after a restart with the
 * gateway unreachable, shows what the app's database kept of it.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineAfterRestartTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * The activity class is looked up by name from the intent's component, so any router intent
     * can be launched without naming its class; setup() drives the activity through to resumed.
     */
    private fun start(intent: () -> Intent): View {
        val opened = intent()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(opened.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, opened).setup().get().window.decorView
    }

    /**
     * Resolved on each call rather than kept in a field, so each use reads the Koin context
     * current at that moment.
     */
    private fun router() = GlobalContext.get().get<LoginRouter>()

    private fun mainItem(item: Int): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId acts like tapping that item, switching MainActivity to the chosen
        // section.
        main.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = item
        return main.window.decorView
    }

    /**
     * Idles until any text shown on the screen contains the given text, and returns whether that
     * happened.
     */
    private fun shows(screen: View, text: String) = idleUntil { shownTexts(screen).any { text in it } }

    /** [open] shows [text] with the stand-in's answers to [operations], and again after a restart offline once [stored] holds. */
    private fun keptAfterRestart(text: String, vararg operations: String, stored: () -> Boolean = { true }, open: () -> View) {
        loadStandInAnswers(*operations)
        assertTrue(shows(open(), text))
        // Defaults to true; the blogs test passes a check that the saved posts can be loaded,
        // since seeing them on screen does not yet mean they were stored.
        assertTrue(idleUntil(done = stored))
        restartApp()
        loadOfflineGateway()
        assertTrue(shows(open(), text))
    }

    @Test
    fun theScheduleShowsTheTeamsSeasonsAndMatches() = keptAfterRestart("67' 1:1", "StatTeamQuery", "StatSeasonMatchList") {
        mainItem(MainR.id.main_navigation_schedule)
    }

    @Test
    fun theTeamShowsItsTopScorer() = keptAfterRestart("Luca Verdi", "TeamStatisticQuery") {
        start { router().teamIntent("juventus_turin") }
    }

    @Test
    fun theStandingsItemShowsTheTable() = keptAfterRestart("Inter", "TeamStatisticQuery", "StandingGetById") {
        mainItem(MainR.id.main_navigation_standings)
    }

    @Test
    fun anArticleShowsItsText() = keptAfterRestart("The full text of the article.", "GetNewsById") {
        start { router().newsIntent("n1", false) }
    }

    @Test
    fun theBlogsTabListsThePosts() = keptAfterRestart("My season review", "GetBlogsListByDate",
        stored = { GlobalContext.get().get<BlogLocalDataSource>().load(Long.MAX_VALUE, 1).subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() }) {
        FeedContainerFragmentTest.openBlogsFeed().requireView()
    }

    @Test
    fun aMatchShowsItsStatisticsAndItsSummaryTheError() {
        val match = { tab: Int ->
            start { router().matchIntent("m3", "season1", "ac_milan", "juventus_turin") }.also {
                it.findViewById<TabLayout>(etalon.sports.ru.match.R.id.matchTabs).getTabAt(tab)!!.select()
            }
        }
        // Tab 1 is checked online and after the offline restart; tab 2 is then opened on the
        // restarted app and must show the no-connection message instead of content.
        keptAfterRestart("Total shots", "StatMatch") { match(1) }
        assertTrue(shows(match(2), "No connection. Check the network and try again."))
    }
}
