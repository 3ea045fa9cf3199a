package etalon.sports.ru.team

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import etalon.sports.ru.base.ui.R as BaseR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.statistics.TeamFragment
import testing.loadCannedGateway
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The team screen, opened as a standing's team line opens it: it asks the gateway for the team's
 * statistics through the app's own client and shows them.
 */
@RunWith(RobolectricTestRunner::class)
class TeamActivityTest {

    private val answer = """{"data":{"stat_team":{"__typename":"statTeam","id":"juventus_turin",
        "currentTournaments":[{"__typename":"statCurrentTournament","type":"tournament","currentSeason":null}],
        "lastFive":[],"roster":[]}}}"""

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
        val deadline = System.currentTimeMillis() + 5_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, requests.size)
        assertTrue(requests[0].contains("TeamStatisticQuery"))
        assertTrue(requests[0].contains("\"id\":\"juventus_turin\""))
        // The team's tournaments are its one section.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
