package app.match.lineup

import testing.idleUntil
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.match.detail.MatchDetailPresenter
import app.match.summary.SummaryDataProvider
import app.match2.MatchView
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.match.R
import etalon.sports.ru.match.domain.model.lineup.MatchLineupLabelModel
import etalon.sports.ru.match.presentation.screen.MatchFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import lineup.FormationItem
import lineup.FormationItem2
import lineup.FormationPlayerItem
import lineup.PlayerEventType
import lineup.SubstitutionItemModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/**
 * The lineup tab of the match screen: the lineups read from the gateway through the app's
 * repository and mapper, drawn as the formation scheme, and as the list when its icon is clicked.
 */
@RunWith(RobolectricTestRunner::class)
class MatchLineupFragmentTest {

    private fun player(id: String, firstName: String, lastName: String) =
        """{"__typename":"statPlayer","id":"$id","firstName":"$firstName","lastName":"$lastName",
        "avatar":{"__typename":"picture","main":"http://127.0.0.1/$id.png"},"careers":[]}"""

    private fun place(number: String, starting: Boolean, id: String, firstName: String, lastName: String, position: String) =
        """{"__typename":"statLineupLine","jersey_number":"$number","lineupStarting":$starting,"lineupOrder":1,
        "player":{"__typename":"statPlayer","id":"$id","firstName":"$firstName","lastName":"$lastName",
        "position":"$position","avatar":{"__typename":"picture","main":"http://127.0.0.1/$id.png"},"careers":[]}}"""

    private fun side(teamId: String, teamName: String, keeper: String, forward: String, reserve: String) =
        """{"__typename":"statTeamMatch","team":{"__typename":"statTeam","id":"$teamId","name":"$teamName"},
        "lineup":[$keeper,$forward,$reserve],
        "formation":{"__typename":"statFormation","code":"1-1","positionLine":[
        {"__typename":"statPositionLine","lineName":"goalkeeper","items":[$keeper]},
        {"__typename":"statPositionLine","lineName":"forward","items":[$forward]}]}}"""

    private val answer = """{"data":{"stat_match":{"__typename":"statMatch","id":"match-1",
        "home":${side("juventus_turin", "Juventus",
            place("1", true, "j1", "Wojciech", "Szczesny", "goalkeeper"),
            place("9", true, "j9", "Dusan", "Vlahovic", "forward"),
            place("14", false, "j14", "Arkadiusz", "Milik", "forward"))},
        "away":${side("milan", "Milan",
            place("16", true, "m16", "Mike", "Maignan", "goalkeeper"),
            place("9", true, "m9", "Olivier", "Giroud", "forward"),
            place("7", false, "m7", "Samuel", "Chukwueze", "forward"))},
        "events":[{"__typename":"statEvent","id":"e1","type":"SUBSTITUTION","unix_time":1,
        "value":{"__typename":"statSubstitution","matchTime":60,"team":"HOME",
        "playerIn":${player("j14", "Arkadiusz", "Milik")},"playerOut":${player("j9", "Dusan", "Vlahovic")}}}]}}}"""

    private var online = true

    private val apollo: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            if (!online) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    @Before
    fun answerFromTheGatewayInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        loadKoinModules(module {
            single<ApolloClient> { apollo }
            // The summary tab's rows are not drawn here.
            single<SummaryDataProvider> {
                object : SummaryDataProvider {
                    override fun buildSummary(data: app.match.summary2.SummaryMatchDataEntity, seasonId: String,
                        homeTournamentId: String, ad: ads2.CustomAdNativeModel?) = emptyList<Any?>()
                    override fun buildMatchEvent(model: app.match.summary2.SummaryMatchDataEntity,
                        event: events.model.EventEntity, matchId: String) = model
                }
            }
            factory { (view: MatchView) -> MatchDetailPresenter(get(), get(), get(), get(), view) }
        })
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        RxJavaPlugins.reset()
        stopKoin()
    }

    private fun openLineupTab(): MatchLineupFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val matchScreen = MatchFragment().apply { arguments = MatchLineupFragment.newInstance("match-1").arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, matchScreen).commitNow()
        return matchScreen.childFragmentManager.fragments.single() as MatchLineupFragment
    }

    /** OkHttp answers on its own thread and the rows are drawn on the main one. */
    private fun MatchLineupFragment.rows(): List<Any> {
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as list.adapter.DelegateListAdapter).items as List<Any>
    }

    @Test
    fun lineupTabShowsTheFormationsAndTheListOfTheMatch() {
        val lineup = openLineupTab()
        idleUntil { lineup.rows().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        val scheme = lineup.rows()
        assertEquals(FormationItem2("Juventus", "1-1"), scheme.first())
        // The forward who came on stands in the place of the one he replaced.
        val forwards = scheme[3] as FormationItem
        val milik = forwards.players!!.single()
        assertEquals("Arkadiusz Milik", milik.player.player?.name)
        assertEquals(PlayerEventType.SUB_IN, milik.status)
        assertTrue(milik.isJuventus)
        val list = lineup.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("the rows are drawn", list.childCount > 0)

        lineup.requireView().findViewById<View>(R.id.iconSecond).performClick()

        val rows = lineup.rows()
        assertEquals(MatchLineupLabelModel("Juventus"), rows[0])
        assertEquals(PlayerEventType.NO_SUB, (rows[1] as FormationPlayerItem).status)
        val vlahovic = rows[2] as FormationPlayerItem
        assertEquals("Dusan Vlahovic", vlahovic.player.player?.name)
        assertEquals(PlayerEventType.SUB, vlahovic.status)
        val substitute = rows[3] as SubstitutionItemModel
        assertEquals("Arkadiusz Milik", substitute.player.player?.name)
        assertEquals("60'", substitute.substitutedAtTime)
        assertEquals(MatchLineupLabelModel(), rows[4])
        assertEquals(MatchLineupLabelModel("Milan"), rows[5])
    }

    @Test
    fun offlineTheLineupTabShowsTheNetworkError() {
        online = false

        val lineup = openLineupTab()
        val error = lineup.requireView().findViewById<View>(R.id.includedLayout)
        idleUntil { error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, error.visibility)
        val text = error.findViewById<TextView>(etalon.sports.ru.base.R.id.txtError).text.toString()
        assertEquals(lineup.getString(etalon.sports.ru.base.R.string.error_network), text)
        assertTrue(lineup.rows().isEmpty())
    }
}
