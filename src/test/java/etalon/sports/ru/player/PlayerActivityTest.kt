/*
 * Checks that PlayerActivity, opened with the intent that the Koin-provided LoginRouter builds for
 * "player-1", hosts a PlayerAwayFragment and shows the player the gateway returns for that id.
 * Each test builds the activity with setup() and then runs the main looper until data loaded in
 * the background reaches the views. The gateway's answer is installed before the activity is
 * built, so it is in place for the request the screen makes during setup. It is installed either
 * as a Koin module that overrides ApolloClient or through loadCannedGateway. Tab pages are read
 * only after the pager's adapter reports at least one page.
 */
package etalon.sports.ru.player

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.activity.LoginRouter
import app.tagfeed.TabPagerAdapter
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.player.presentation.screen.main.PlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.loadCannedGateway
import testing.shownTexts
import java.util.concurrent.CopyOnWriteArrayList
import ui.PlayerAwayFragment

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun playerIntentOpensTheProfileOfThePlayer() {
        // The router comes from the Koin graph that the test App started, so the intent is built
        // the same way the app builds it.
        val router = GlobalContext.get().get<LoginRouter>()
        val intent = router.playerIntent("player-1", false)

        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // Runs the tasks posted to the main looper during setup, so the fragment transaction is
        // committed before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is PlayerAwayFragment)
        // The route passes the id under the "arg_player_id" argument. This test installs no canned
        // answer, so the id is all the fragment is checked for.
        assertEquals("player-1", fragment!!.requireArguments().getString("arg_player_id"))
        // The tabs are built only once the player has come.
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.viewpager)
        assertTrue(pager.adapter is TabPagerAdapter)
        // No player arrives in this test, so the adapter exists but holds zero pages.
        assertEquals(0, pager.adapter!!.count)
    }

    @Test
    fun aPlayerThatDoesNotComeShowsTheErrorAndTryAgainAsksForTheSamePlayer() {
        // Copy-on-write list, because the interceptor may add to it off the main thread while the
        // test reads it.
        val requests = CopyOnWriteArrayList<String>()
        // Rebinds ApolloClient to a client whose interceptor records the body of every request and
        // answers it locally. The server URL is never contacted.
        loadKoinModules(module {
            single<ApolloClient> {
                ApolloClient.builder().serverUrl("http://localhost/graphql")
                    .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                        requests.add(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
                        // chain.proceed is never called, so every request, the retry included,
                        // gets this 200 with a null player.
                        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body("""{"data":{"player":null}}""".toResponseBody("application/json".toMediaType())).build()
                    }.build()).build()
            }
        })
        val intent = GlobalContext.get().get<LoginRouter>().playerIntent("player-1", false)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // The error layout is reached as the parent of its refresh button.
        val error = activity.findViewById<View>(BaseR.id.btnRefresh).parent as View
        idleUntil { error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
        assertTrue(error.findViewById<TextView>(BaseR.id.txtError).text.isNotEmpty())
        activity.findViewById<View>(BaseR.id.btnRefresh).performClick()
        // The first request comes from setup and the second from the click on refresh.
        idleUntil { requests.size == 2 }
        // Every recorded body must carry the quoted id, so the retry asks for the same player
        // again.
        assertTrue(requests.all { it.contains("\"player-1\"") })
    }

    @Test
    fun notifyingOfTheErrorOfAPlayerThatDoesNotComeThanksTheUser() {
        loadCannedGateway("""{"data":{"player":null}}""")
        val intent = GlobalContext.get().get<LoginRouter>().playerIntent("player-1", false)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val error = activity.findViewById<View>(BaseR.id.btnRefresh).parent as View
        val notify = error.findViewById<View>(BaseR.id.btnNotify)
        // Both views must be visible before the click, otherwise clicking the notify button would
        // not test the error path.
        assertTrue(idleUntil { error.visibility == View.VISIBLE && notify.visibility == View.VISIBLE })

        notify.performClick()

        // No looper idle runs between the click and this check, so the button must hide
        // synchronously.
        assertEquals(View.GONE, notify.visibility)
    }

    /**
     * The same picture object serves as logo, kit, avatar and picture in every canned answer.
     */
    private val picture = """{"__typename":"statPicture","main":"http://localhost/p.png"}"""

    /**
     * The name defaults to the id, so team("milan") yields a team named "milan".
     */
    private fun team(id: String, name: String = id) = """{"__typename":"statTeam","id":"$id","name":"$name","logo":$picture,"kit":$picture,"type":"club"}"""

    /** The gateway's answer for player-1, a Juventus forward, with [lastMatches] (JSON objects, comma-separated). */
    private fun loadPlayer(lastMatches: String = "") {
        // One statistic object is used both as the total and as the career's statistic.
        val statistic = """{"__typename":"statBaseStatistic","matchesPlayed":16,"goalsScored":7,"assists":3,"avgGoalsConceded":0,"cleanSheet":0}"""
        // The single career is the active Juventus one with jersey "10", which the profile renders
        // as "Club: Juventus, number 10".
        loadCannedGateway("""{"data":{"player":{"__typename":"statPlayer","id":"player-1","name":"Luca Verdi",
            "firstName":"Luca","lastName":"Verdi","fieldPosition":"FORWARD","dateOfBirth":"1998-04-02","avatar":$picture,
            "picture":$picture,"nationality":[{"__typename":"statCountry","picture":$picture}],"stat":[],"totalStat":$statistic,
            "lastMatches":[$lastMatches],"statByYearTeam":[],"careers":[{"__typename":"statCareer","team":${team("juventus_turin", "Juventus")},"jerseyNumber":"10",
            "teamLoanOut":null,"teamLoanIn":null,"active":1,"stat":$statistic}]}}}""")
    }

    @Test
    fun theProfileTabShowsThePlayersFacts() {
        loadPlayer()
        val intent = GlobalContext.get().get<LoginRouter>().playerIntent("player-1", false)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        idleUntil { (pager.adapter?.count ?: 0) > 0 }

        assertEquals("Profile", pager.adapter!!.getPageTitle(0))
        pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        val profile = (pager.adapter as TabPagerAdapter).getItem(0).requireView()
        // The expected texts show the formatting: "1998-04-02" becomes "02 apr 1998" and "FORWARD"
        // becomes "Forward".
        assertEquals(listOf("Date of birth: 02 apr 1998", "Position: Forward", "Club: Juventus, number 10", "Nationality"),
            shownTexts(profile))
    }

    /** A tall screen, so that the Matches tab lays out all three matches. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theLastMatchesMarkThePlayersWinLossAndDraw() {
        // Every match is scored 1:0 to the home side, and the mark depends on which side Juventus
        // plays. Juventus at home with winner HOME gives W, Juventus away with winner HOME gives
        // L, and DRAW gives D.
        fun lastMatch(winner: String, home: String, away: String) = """{"__typename":"statPlayerLastMatch","match":{"__typename":
            "statMatch","id":"m3","winner":"$winner","home":{"__typename":"statTeamMatch","score":1,"team":${team(home)}},"away":
            {"__typename":"statTeamMatch","score":0,"team":${team(away)}},"scheduledAtStamp":1766400000,"season":{"__typename":
            "statSeason","name":"Serie A","shortName":"25/26","tournament":{"__typename":"statTournament","name":"Serie A"}}},
            "team":${team("juventus_turin")},"stat":null}"""
        loadPlayer(listOf(lastMatch("HOME", "juventus_turin", "milan"), lastMatch("HOME", "inter", "juventus_turin"),
            lastMatch("DRAW", "roma", "juventus_turin")).joinToString(","))
        val intent = GlobalContext.get().get<LoginRouter>().playerIntent("player-1", false)
        val pager = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get().findViewById<ViewPager>(R.id.viewpager)
        idleUntil { (pager.adapter?.count ?: 0) > 0 }
        // Picks the tab by its title, waits until that tab's view shows the expected number of
        // "1:0" scores, then keeps only the W, L and D texts in screen order.
        fun marks(title: String, scores: Int): List<String> {
            pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == title }
            val tab = (pager.adapter as TabPagerAdapter).getItem(pager.currentItem)
            idleUntil { tab.view?.let { shownTexts(it).count { text -> text == "1:0" } } == scores }
            return shownTexts(tab.requireView()).filter { it in listOf("W", "L", "D") }
        }

        // The summary shows the last match; the Matches tab all of them.
        assertEquals(listOf("W"), marks("Career", 1))
        // The Matches tab keeps the order of lastMatches, so the result is W, L, D.
        assertEquals(listOf("W", "L", "D"), marks("Matches", 3))
    }
}
