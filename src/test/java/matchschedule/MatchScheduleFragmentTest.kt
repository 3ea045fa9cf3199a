/*
 * Opens the main activity, selects the schedule item in the bottom navigation, and checks that the
 * schedule fragment is shown and resumed. A second test checks that opening the schedule stores
 * the season id from a canned team answer in the main preferences. It uses the idleUntil and
 * loadCannedGateway helpers from the testing package.
 */
package matchschedule

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.idleUntil
import testing.loadCannedGateway

@RunWith(RobolectricTestRunner::class)
class MatchScheduleFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun bottomNavigationOpensTheMatchSchedule() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Changing selectedItemId runs the navigation's listener, and the idle that follows
        // commits the resulting fragment transaction.
        activity.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_schedule
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(MainR.id.a)
        assertTrue(fragment is MatchScheduleFragment)
        // isResumed shows that the fragment has gone through its lifecycle, not merely that it was
        // added.
        assertTrue(fragment!!.isResumed)
    }

    @Test
    fun openingTheScheduleStoresTheOwnTeamsHomeTournamentSeason() {
        // The only season, season1, belongs to tour1, the same tournament the team answer gives as
        // homeTournament.
        val season = """{"__typename":"statSeason","id":"season1","name":"Serie A 2025/2026","shortName":"25/26","year":"2025",
            "tournament":{"__typename":"statTournament","id":"tour1"},"teamStanding":{"__typename":"statTeamStanding","total":[]}}"""
        val teamSeason = """{"__typename":"StatTeamSeason","name":"Serie A","seasons":[$season]}"""
        // The canned gateway answers every query with this team JSON, and it is registered before
        // the activity is built.
        loadCannedGateway("""{"data":{"stat_team":{"__typename":"statTeam","id":"juventus_turin",
            "homeTournament":{"__typename":"statTournament","id":"tour1"},"homeTournamentTeamSeason":$teamSeason,"teamSeasons":[$teamSeason]}}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_schedule
        val preferences = activity.getSharedPreferences("main_preferences", 0)
        idleUntil { preferences.contains("home_tournament_id") }

        // The key home_tournament_id holds the season id "season1", not the tournament id "tour1".
        assertEquals("season1", preferences.getString("home_tournament_id", null))
    }
}
