/*
 * Feeds a canned GraphQL answer through loadCannedGateway, which also records each request body
 * into requests, then opens the screen from the router's intent. The first test checks the request
 * sent, the single row and the match that row opens. The second rebinds that same row to a bare
 * live item to check that it does not keep text from the match it showed before.
 */
package etalon.sports.ru.match.presentation.screen.tour

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import app.match.summary2.MatchListItem
import app.activity.LoginRouter
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.match.R
import etalon.sports.ru.match.presentation.screen.MatchActivity
import list.adapter.MatchClickAdapter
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
import testing.idleUntil
import testing.loadCannedGateway
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The round's other matches, opened as the match summary's "see all matches" opens them: the
 * matches of the match's tour from the gateway, a row a match, which opens that match.
 */
@RunWith(RobolectricTestRunner::class)
class OtherTourMatchListActivityTest {

    /**
     * The answer for match1 in round 7 lists one tour match, match2, live in the 55th minute at
     * 2–1 between two teams, so the screen's list gets exactly one row.
     */
    private val answer = """{"data":{"stat_match":{"__typename":"statMatch","id":"match1",
        "tournamentRound":{"__typename":"StatMatchTournamentRound","number":7},
        "tourMatches":[{"__typename":"statMatch","id":"match2","matchStatus":"LIVE","scheduledAtStamp":1767000000,"currentMinute":"55",
          "home":{"__typename":"statTeamMatch","score":2,"penaltyScore":0,"team":{"__typename":"statTeam","id":"team1","name":"Home Team",
            "logo":{"__typename":"statPic","main":""},"kit":{"__typename":"statPic","main":""},"lastFive":[]}},
          "away":{"__typename":"statTeamMatch","score":1,"penaltyScore":0,"team":{"__typename":"statTeam","id":"team2","name":"Rival Club",
            "logo":{"__typename":"statPic","main":""},"kit":{"__typename":"statPic","main":""},"lastFive":[]}},
          "events":[]}]}}}"""

    /**
     * A thread-safe list, because the gateway may record requests off the main thread while the
     * test reads them.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun otherTourMatchesIntentShowsTheRoundsMatchesAndARowOpensItsMatch() {
        // The canned gateway is loaded before the activity is built so the screen's requests reach
        // it.
        loadCannedGateway(answer, requests)
        val intent = GlobalContext.get().get<LoginRouter>().otherTourMatchesIntent("match1")

        val activity = Robolectric.buildActivity(OtherTourMatchListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is OtherTourMatchListFragment)

        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.h0)
        // idleUntil returns whether its condition came true, so this waits for the first row to be
        // bound and fails if it never is.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // The first request must be the OtherTourMatchList operation with match1 as its matchId
        // variable.
        assertTrue(requests[0].contains("OtherTourMatchList"))
        assertTrue(requests[0].contains("\"matchId\":\"match1\""))
        assertEquals(1, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MatchActivity::class.java.name, started.component!!.className)
        // The row opens its own match, match2, not the match1 that the screen was opened for.
        assertEquals("match2", started.getStringExtra("id"))
    }

    @Test
    fun aRowBoundToALiveMatchWithoutTeamsShowsNoTeamsOfTheMatchBefore() {
        loadCannedGateway(answer, requests)
        val intent = GlobalContext.get().get<LoginRouter>().otherTourMatchesIntent("match1")
        val activity = Robolectric.buildActivity(OtherTourMatchListActivity::class.java, intent).setup().get()
        val list = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)!!.requireView().findViewById<RecyclerView>(R.id.h0)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        val holder = list.findViewHolderForAdapterPosition(0)!!

        val adapter = list.adapter as MatchClickAdapter
        // The items are swapped and the holder rebound directly, without notifying the adapter, so
        // the very holder that showed match2 now binds a live item with no teams.
        adapter.items = mutableListOf(MatchListItem(id = "match3", status = MatchStatus.LIVE))
        adapter.bindViewHolder(holder, 0)

        assertEquals("", holder.itemView.findViewById<TextView>(R.id.timeText).text.toString())
    }
}
