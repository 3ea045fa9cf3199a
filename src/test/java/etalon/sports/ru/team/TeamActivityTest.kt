/*
 * Checks that TeamActivity, opened through LoginRouter.teamIntent, asks the gateway for the team's
 * statistics and shows them. The tests cover the team's tournaments, its last matches marked W, L
 * or D from the viewed team's side, the full-table link, and the error and pull-to-refresh paths.
 * Before each test the canned answer is loaded and its requests are recorded. Some tests then load
 * a different answer over it before building the activity. Koin is stopped after each test.
 */
package etalon.sports.ru.team

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activity.LoginRouter
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.standing.tournament.TournamentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.statistics.TeamFragment
import testing.cannedGateway
import testing.idleUntil
import testing.loadCannedGateway
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The team screen, opened as a standing's team line opens it: it asks the gateway for the team's
 * statistics through the app's own client and shows them.
 */
@RunWith(RobolectricTestRunner::class)
class TeamActivityTest {

    /**
     * The id doubles as the name, and the logo and kit URLs point at the local host.
     */
    private fun side(id: String) = """{"__typename":"statTeamMatch","team":{"__typename":"statTeam","id":"$id",
        "name":"$id","logo":{"__typename":"statPic","main":"http://127.0.0.1/$id.png"},
        "kit":{"__typename":"statPic","main":"http://127.0.0.1/$id-kit.png"}}}"""

    /**
     * The one current season has id "season-1". The single last match is milan at home against
     * juventus_turin with winner AWAY, which is a win for juventus_turin.
     */
    private val answer = """{"data":{"stat_team":{"__typename":"statTeam","id":"juventus_turin",
        "currentTournaments":[{"__typename":"statCurrentTournament","type":"tournament","currentSeason":
        {"__typename":"statSeason","id":"season-1","name":"2025/2026","tournament":{"__typename":"statTournament","id":"serie-a"},
        "teamStanding":{"__typename":"StatSeasonTeamStanding","total":[{"__typename":"statTeamStandingLine","rank":1,"groupName":""}]}}}],
        "lastFive":[${lastMatch("AWAY", "milan", "juventus_turin")}],"roster":[]}}}"""

    /**
     * Every match shares id "m3". The home and away sides are only id, name and pictures, without
     * scores.
     */
    private fun lastMatch(winner: String, home: String, away: String) = """{"__typename":"statLastFive","match":
        {"__typename":"statMatch","id":"m3","winner":"$winner","home":${side(home)},"away":${side(away)}}}"""

    /**
     * Filled through loadCannedGateway and read as the text of each request sent.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun gateway() {
        loadCannedGateway(answer, requests)
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun teamIntentOpensTheTeamScreenWhichAsksForTheTeamStatistics() {
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.teamIntent("juventus_turin")

        val activity = Robolectric.buildActivity(TeamActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is TeamFragment)
        assertEquals("juventus_turin", fragment!!.requireArguments().getString("team_id"))

        // The statistic comes on an io thread and is shown on the main one.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Polls for up to 5 seconds, idling the main looper so the result from the io thread
        // reaches the list.
        val deadline = System.currentTimeMillis() + 5_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one request, and it is the team statistics query for juventus_turin.
        assertEquals(1, requests.size)
        assertTrue(requests[0].contains("TeamStatisticQuery"))
        assertTrue(requests[0].contains("\"id\":\"juventus_turin\""))
        // The team's tournaments and its last matches.
        assertEquals(2, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // One row for the one match in lastFive.
        assertEquals(1, list.findViewById<ViewGroup>(R.id.matchesContainer).childCount)

        // The tournament's full table opens that season's standing.
        list.findViewById<View>(R.id.team_standings_see_full).performClick()
        val table = shadowOf(activity).nextStartedActivity
        assertEquals(TournamentActivity::class.java.name, table.component!!.className)
        // The season id comes from currentSeason in the answer.
        assertEquals("season-1", table.getStringExtra("season_id"))
    }

    @Test
    fun theLastMatchesMarkTheOwnTeamsWinLossAndDraw() {
        // Three matches with juventus_turin as the viewed team. Away winner at milan gives W, home
        // side losing to inter away gives L, and the draw at roma gives D.
        loadCannedGateway(answer.replace(lastMatch("AWAY", "milan", "juventus_turin"), listOf(lastMatch("AWAY", "milan",
            "juventus_turin"), lastMatch("AWAY", "juventus_turin", "inter"), lastMatch("DRAW", "roma", "juventus_turin")).joinToString(",")))
        val intent = GlobalContext.get().get<LoginRouter>().teamIntent("juventus_turin")
        val activity = Robolectric.buildActivity(TeamActivity::class.java, intent).setup().get()
        idleUntil { (activity.findViewById<ViewGroup>(R.id.matchesContainer)?.childCount ?: 0) > 0 }

        val container = activity.findViewById<ViewGroup>(R.id.matchesContainer)
        val marks = (0 until container.childCount).map { container.getChildAt(it).findViewById<TextView>(R.id.txtResult) }
        assertEquals(listOf("W", "L", "D"), marks.map { it.text.toString() })
        // The literals exceed the Int range, so they are Longs. toInt() turns each into the signed
        // ARGB Int that currentTextColor returns, in W, L, D order.
        assertEquals(listOf(0xFF388E3C, 0xFFD32F2F, 0xFF757575).map { it.toInt() }, marks.map { it.currentTextColor })
    }

    @Test
    fun anotherTeamsLineOpensThatTeamAndMarksItsOwnResults() {
        // The requests list is passed again, so single() checks that only the one request, for
        // milan, was made.
        loadCannedGateway(answer.replace(lastMatch("AWAY", "milan", "juventus_turin"), listOf(lastMatch("AWAY", "milan",
            "juventus_turin"), lastMatch("HOME", "inter", "milan")).joinToString(",")), requests)
        val activity = Robolectric.buildActivity(TeamActivity::class.java, GlobalContext.get().get<LoginRouter>().teamIntent("milan")).setup().get()
        idleUntil { (activity.findViewById<ViewGroup>(R.id.matchesContainer)?.childCount ?: 0) > 0 }

        assertTrue(requests.single().contains("\"id\":\"milan\""))
        // Milan lost at home to Juventus and away to Inter.
        val container = activity.findViewById<ViewGroup>(R.id.matchesContainer)
        // Marked from milan's side. Milan lost at home when the away side won, then lost away when
        // Inter won at home.
        assertEquals(listOf("L", "L"), (0 until container.childCount).map { container.getChildAt(it).findViewById<TextView>(R.id.txtResult).text.toString() })
    }

    @Test
    fun aFailedLoadShowsTheErrorStateWhoseRefreshAsksAgain() {
        // Uses the default answer from the @Before, so the first load succeeds.
        val activity = Robolectric.buildActivity(TeamActivity::class.java, GlobalContext.get().get<LoginRouter>().teamIntent("juventus_turin")).setup().get()
        idleUntil { (activity.findViewById<ViewGroup>(R.id.matchesContainer)?.childCount ?: 0) > 0 }
        val errorState = activity.findViewById<View>(R.id.zeroView)

        // What the presenter tells the screen when the team's load fails.
        (activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container) as TeamFragment).showError(true, RuntimeException("Team unavailable"))
        assertEquals(View.VISIBLE, errorState.visibility)

        errorState.findViewById<View>(BaseR.id.btnRefresh).performClick()
        // The refresh must make a second request and hide the error view once that request
        // succeeds.
        idleUntil { requests.size == 2 && errorState.visibility == View.GONE }
        assertEquals(2, requests.size)
        assertEquals(View.GONE, errorState.visibility)
    }

    @Test
    fun eachRefreshWithAChangedResultShowsOneMarkPerLastMatch() {
        // The answer is built in a lambda that reads winner, so each later change of winner alters
        // what the next request returns.
        var winner = "AWAY"
        // Overrides the Koin binding with an answer whose only match's winner is replaced. AWAY
        // first, which is a juventus_turin win, W.
        loadKoinModules(module { single { cannedGateway { answer.replace("\"winner\":\"AWAY\"", "\"winner\":\"$winner\"") } } })
        val activity = Robolectric.buildActivity(TeamActivity::class.java, GlobalContext.get().get<LoginRouter>().teamIntent("juventus_turin")).setup().get()
        fun marks() = activity.findViewById<ViewGroup>(R.id.matchesContainer)?.let { container ->
            (0 until container.childCount).map { container.getChildAt(it).findViewById<TextView>(R.id.txtResult).text.toString() } }
        idleUntil { marks() == listOf("W") }

        // The layout calls this listener when the user pulls the screen down.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(activity.findViewById<View>(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener
        // A draw gives D. A HOME win for milan, which hosts juventus_turin here, gives L.
        for ((result, mark) in listOf("DRAW" to "D", "HOME" to "L")) {
            winner = result
            pull.onRefresh()
            idleUntil(5_000) { marks()?.lastOrNull() == mark }
            // Exactly one mark, so the refresh replaces the match row instead of adding a second
            // one.
            assertEquals(listOf(mark), marks())
        }
    }
}
