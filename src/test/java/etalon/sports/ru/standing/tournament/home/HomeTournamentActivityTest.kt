/*
 * Stores "season1" as the home tournament in Preferences, then builds HomeTournamentActivity from
 * homeTournamentIntent("team2", "match1"). It checks that the request asks for season1, that both
 * standing lines are listed, and that team2's line at position 1 carries
 * standing_selected_background. The intent carries no season, so the season in the request can
 * only come from the stored preference. That is why the preference is written before the activity
 * is built.
 */
package etalon.sports.ru.standing.tournament.home

import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import app.prefs2.Preferences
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
import testing.idleUntil
import testing.loadCannedGateway
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home tournament's table, opened as a match summary's "see full table" opens it: the stored
 * home tournament's standing from the gateway, with the opponent's line marked.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTournamentActivityTest {

    /**
     * Only the total table has lines: team1 at rank 1 and team2 at rank 2. The home and away
     * tables are empty.
     */
    private val answer = """{"data":{"stat_season":[{"__typename":"statSeason","teamStanding":{"__typename":"StatSeasonTeamStanding","idSeason":"season1",
        "total":[
          {"__typename":"statTeamStandingLine","rank":1,"played":10,"win":8,"draw":0,"loss":2,"goalsFor":15,"goalsAgainst":9,"points":24,"current_outcome":"",
           "team":{"__typename":"statTeam","id":"team1","name":"Home Team","logo":{"__typename":"StatTeamPicture","main":""},"kit":{"__typename":"StatTeamPicture","main":""},"lastFive":[]}},
          {"__typename":"statTeamStandingLine","rank":2,"played":10,"win":6,"draw":2,"loss":2,"goalsFor":15,"goalsAgainst":9,"points":20,"current_outcome":"",
           "team":{"__typename":"statTeam","id":"team2","name":"Rival Club","logo":{"__typename":"StatTeamPicture","main":""},"kit":{"__typename":"StatTeamPicture","main":""},"lastFive":[]}}],
        "home":[],"away":[]}}]}}"""

    /**
     * Filled through loadCannedGateway and read as the text of each request sent.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun homeTournamentIntentShowsTheHomeTournamentsTableWithTheOpponentMarked() {
        loadCannedGateway(answer, requests)
        GlobalContext.get().get<Preferences>().putString("home_tournament_id", "season1")
        val intent = GlobalContext.get().get<LoginRouter>().homeTournamentIntent("team2", "match1")

        val activity = Robolectric.buildActivity(HomeTournamentActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.standing_list)
        // Waits until the second line, the opponent's, has been laid out.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        assertTrue(requests[0].contains("\"id\":\"season1\""))
        assertEquals(2, list.adapter!!.itemCount)

        val opponent = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The cast throws ClassCastException if the row's background is not a ColorDrawable.
        assertEquals(activity.getColor(R.color.standing_selected_background), (opponent.background as ColorDrawable).color)
    }
}
