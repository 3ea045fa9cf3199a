/*
 * Builds TournamentActivity from LoginRouter.tournamentIntent and checks that the hosted
 * StandingFragment receives the season id under StandingFragment.ARG_SEASON_ID. With a canned
 * standing read from a test resource, it also checks that Analytics records the shown table as the
 * STANDING screen of the team and season. Koin is stopped after each test, so each test's App can
 * start it again.
 */
package etalon.sports.ru.standing.tournament

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import app.analytics2.Analytics
import app.analytics2.AnalyticsScreen
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.standing.R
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
import standing.list.StandingFragment
import testing.idleUntil
import testing.loadCannedGateway

@RunWith(RobolectricTestRunner::class)
class TournamentActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun tournamentIntentOpensTheStandingOfTheSeason() {
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.tournamentIntent("season-1")

        val activity = Robolectric.buildActivity(TournamentActivity::class.java, intent).setup().get()
        // Commits the fragment transaction posted during setup before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is StandingFragment)
        assertEquals("season-1", fragment!!.requireArguments().getString(StandingFragment.ARG_SEASON_ID))
        // Until the standing comes, the list holds its placeholder row.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.standing_list)
        // No canned answer is installed here, so the list holds only the single row that the
        // comment above describes.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theShownTableIsTrackedAsTheTeamsStandingsOfItsSeason() {
        // The !! fails the test at once if the resource is missing from the test classpath.
        loadCannedGateway(javaClass.getResource("/etalon/sports/ru/standing/tournament/standing.json")!!.readText())
        val analytics = GlobalContext.get().get<Analytics>()
        val intent = GlobalContext.get().get<LoginRouter>().tournamentIntent("season1")
        Robolectric.buildActivity(TournamentActivity::class.java, intent).setup()

        // The expected value is built with the same buildPairParams call, so the team
        // "juventus_turin" and the intent's "season1" must both match.
        assertTrue(idleUntil { analytics.lastScreen == AnalyticsScreen.STANDING.buildPairParams("juventus_turin", "season1") })
    }
}
