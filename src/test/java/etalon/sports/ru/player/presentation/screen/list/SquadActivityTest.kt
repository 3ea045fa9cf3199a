/*
 * Builds SquadActivity from LoginRouter.squadIntent() with a canned two-player roster installed
 * first and its requests recorded. It then checks the team id in the request, the first position
 * row, and that a click on the goalkeeper's card starts PlayerActivity for that player. The outer
 * list, R.id.A, holds one row per position, and each row holds a nested players_list. The test
 * waits for view holders in both lists before reading or clicking them.
 */
package etalon.sports.ru.player.presentation.screen.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import app.squad.SquadFragment
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.player.R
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
import testing.idleUntil
import testing.loadCannedGateway
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The squad screen, opened as the team screen opens it: the club's squad from the gateway, one row
 * a position, goalkeepers first; a player's card opens the player's screen.
 */
@RunWith(RobolectricTestRunner::class)
class SquadActivityTest {

    /**
     * The forward comes before the goalkeeper in this answer. A goalkeeper row at position 0
     * therefore shows that the screen reorders the squad by position. Avatars have empty URLs.
     */
    private val answer = """{"data":{"statTeam":{"__typename":"statTeam","roster":[
        {"__typename":"StatTeamRoster","career":{"__typename":"StatTeamRosterCareer","jerseyNumber":"9","teamLoanIn":null,"teamLoanOut":null,
          "player":{"__typename":"StatTeamRosterCareerPlayer","id":"p1","name":"Luca Verdi","firstName":"Luca","lastName":"Verdi","avatar":{"__typename":"statPic","main":""},"fieldPosition":"FORWARD"}},
         "stat":{"__typename":"statBaseStatistic","matchesPlayed":10,"goalsScored":3,"assists":2,"avgGoalsConceded":0,"cleanSheet":0}},
        {"__typename":"StatTeamRoster","career":{"__typename":"StatTeamRosterCareer","jerseyNumber":"1","teamLoanIn":null,"teamLoanOut":null,
          "player":{"__typename":"StatTeamRosterCareerPlayer","id":"p2","name":"Marco Neri","firstName":"Marco","lastName":"Neri","avatar":{"__typename":"statPic","main":""},"fieldPosition":"GOALKEEPER"}},
         "stat":{"__typename":"statBaseStatistic","matchesPlayed":10,"goalsScored":0,"assists":0,"avgGoalsConceded":1,"cleanSheet":4}}]}}}"""

    /**
     * Passed to loadCannedGateway; the assertions read each entry as the text of a request that
     * was sent.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stopApp() {
        // Robolectric makes a new App, which starts Koin, for each test, so Koin is stopped after
        // each one.
        stopKoin()
    }

    @Test
    fun squadIntentShowsTheSquadByPositionAndACardOpensThePlayer() {
        loadCannedGateway(answer, requests)
        // The intent carries no team, yet the request asks for juventus_turin, so the team id does
        // not come from this intent.
        val intent = GlobalContext.get().get<LoginRouter>().squadIntent()

        val activity = Robolectric.buildActivity(SquadActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is SquadFragment)

        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.A)
        // Two rows mean one per position, since each player has a different position. The view
        // holder check makes sure row 0 is laid out.
        assertTrue(idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null })
        assertTrue(requests[0].contains("\"teamId\":\"juventus_turin\""))
        val goalkeepers = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Goalkeeper", goalkeepers.findViewById<TextView>(R.id.position_title).text.toString())

        val cards = goalkeepers.findViewById<RecyclerView>(R.id.players_list)
        assertTrue(idleUntil { cards.findViewHolderForAdapterPosition(0) != null })
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records the started intent instead of launching the activity, so its target
        // and extras can be read here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        // p2 is the goalkeeper, the only card in row 0.
        assertEquals("p2", started.getStringExtra("arg_player_id"))
    }
}
