/*
 * Tests the season-standings flow from a canned GraphQL gateway, through StandingRepository2 with
 * its DTO mappers and StandingRepositoryImpl with its model mappers, into StandingPresenterImpl
 * and a recording view. An OkHttp interceptor answers each request in place and never opens a
 * socket. It returns the team-statistic answer or the season answer depending on the request body,
 * or throws an IOException once the online flag is off. The in-memory store, the recorded calls
 * and the latch are shared by the fake store, the fake view and the assertions. JUnit builds a new
 * instance for each test, so each test starts with them empty.
 */
package app.standings2

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.standing.mapper.ImageModelMapper
import app.standing.mapper.KitImageMapper
import app.standing.mapper.LastDtoMapper
import app.standing.mapper.LastModelMapper
import app.standing.mapper.LogoImageMapper
import app.standing.mapper.StandingDtoMapper
import app.standing.mapper.StandingModelMapper
import app.standing.mapper.TeamDtoMapper
import app.standing.mapper.TeamLineDtoMapper
import app.standing.mapper.TeamLineModelMapper
import app.standing.mapper.TeamModelMapper
import app.standings.model.TeamStandingModel
import cache.ui.CacheModel
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.model.TeamStandingLineModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import com.apollographql.apollo.exception.ApolloNetworkException
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standing.StandingLocalDataSource
import standings.TeamStanding
import okio.Buffer
import testing.idleUntil
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The standings of a season: read from the gateway through the app's mappers, stored, and read
 * back from the store with the error when the gateway can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class StandingPresenterTest {

    /**
     * One table row: 2 wins and 1 draw give 7 points (2 × 3 + 1), with goals 5:1, zone "Champions
     * League" and a team that has a logo, a kit and a single last-five entry with pointsDiff 3.
     * The first test checks these values after both mapper chains.
     */
    private val line = """{"__typename":"statTeamStandingLine","rank":1,"played":3,"win":2,"draw":1,
        "loss":0,"goalsFor":5,"goalsAgainst":1,"points":7,"current_outcome":"Champions League",
        "team":{"__typename":"statTeam","id":"juventus_turin","name":"Juventus",
        "logo":{"__typename":"picture","main":"http://127.0.0.1/logo.png"},
        "kit":{"__typename":"picture","main":"http://127.0.0.1/kit.png"},
        "lastFive":[{"__typename":"statLastFive","pointsDiff":3}]}}"""

    /**
     * Season s1 with that row once in the total table, once in home and none in away, so the
     * mapped model has 1, 1 and 0 lines.
     */
    private val answer = """{"data":{"stat_season":[{"__typename":"statSeason","teamStanding":
        {"__typename":"StatSeasonTeamStanding","idSeason":"s1","total":[$line],"home":[$line],"away":[]}}]}}"""

    /** The own team's statistic: one current tournament, in season s1. */
    private val team = """{"data":{"stat_team":{"__typename":"statTeam","id":"juventus_turin",
        "currentTournaments":[{"__typename":"statCurrentTournament","type":"tournament","currentSeason":
        {"__typename":"statSeason","id":"s1","name":"Serie A 2025/2026","tournament":{"__typename":"statTournament","id":"serie-a"},
        "teamStanding":{"__typename":"StatSeasonTeamStanding","total":[{"__typename":"statTeamStandingLine","rank":1,"groupName":""}]}}}],
        "lastFive":[],"roster":[]}}}"""

    /**
     * Copies the request body into an okio Buffer to read it as text. A body naming
     * TeamStatisticQuery gets the team answer and every other request gets the season answer. A
     * request without a body throws on the !!.
     */
    private fun answerTo(request: okhttp3.Request) =
        if (Buffer().also { request.body!!.writeTo(it) }.readUtf8().contains("TeamStatisticQuery")) team else answer

    /**
     * Read by the interceptor on every request, so switching it off mid-test makes every later
     * call fail while earlier results stay in the store.
     */
    private var online = true

    /**
     * The server URL only shapes the request, because the interceptor answers before any
     * connection is made.
     */
    private val apollo: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            if (!online) throw IOException("offline")
            // Response.Builder needs the request, protocol, code and message before build(), and
            // the body is labelled JSON so Apollo parses it.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answerTo(chain.request()).toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    /**
     * Keyed by season id, written by saveStanding and read by getStandingBySeason, so an offline
     * request for s1 finds what an earlier online one saved.
     */
    private val stored = mutableMapOf<String, TeamStanding>()

    private val localDataSource = object : StandingLocalDataSource {
        override fun getStandingBySeason(seasonId: String) = stored[seasonId]
        override fun saveStanding(standing: TeamStanding?) {
            // A null standing is dropped. A non-null one replaces any earlier entry with the same
            // idSeason.
            standing?.let { stored[it.idSeason] = it }
        }
    }

    private val shown = mutableListOf<TeamStandingModel>()
    private val progress = mutableListOf<Boolean>()
    /**
     * Opened by the first showStandings, so the test thread can wait for a result that arrives on
     * OkHttp's thread.
     */
    private val standingShown = CountDownLatch(1)

    /**
     * Only showStandings and showProgress record anything. Intents, server errors and tracking
     * events are ignored.
     */
    private val view = object : StandingView {
        override fun showStandings(data: TeamStandingModel) {
            shown.add(data)
            standingShown.countDown()
        }
        override fun showProgress(isVisible: Boolean) {
            progress.add(isVisible)
        }
        override fun onStartIntent(intent: Intent) {}
        override fun onServerError(exception: ServerErrorException) {}
        override fun onTrackEvent(params: Map<String, Any?>?) {}
    }

    /**
     * StandingRepository2 gets the store, the gateway and the DTO mapper chain, and
     * StandingRepositoryImpl wraps it with the model mapper chain. Tests call either the presenter
     * or this repository directly.
     */
    private val repository = StandingRepositoryImpl(
        StandingRepository2(
            localDataSource, apollo,
            StandingDtoMapper(TeamLineDtoMapper(TeamDtoMapper(LogoImageMapper(), KitImageMapper(), LastDtoMapper())))
        ),
        StandingModelMapper(TeamLineModelMapper(TeamModelMapper(ImageModelMapper(), LastModelMapper())))
    )

    @Before
    fun runRequestsInPlace() {
        // Work scheduled on io or the main thread runs on the calling thread, so no Android looper
        // is needed to deliver results.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        // Restores the default schedulers so the handlers set here don't reach other test classes.
        // Stopping Koin lets the next test's App start it again.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        stopKoin()
    }

    @Test
    fun presenterShowsTheSeasonStandingFromTheGateway() {
        StandingPresenterImpl(view, repository).loadStandings("s1", "A")
        // OkHttp answers on its own thread.
        assertTrue(standingShown.await(10, TimeUnit.SECONDS))

        // single() also fails if the view was given the standing more than once.
        val standing = shown.single()
        assertEquals("s1", standing.idSeason)
        val first = standing.totalList.single() as TeamStandingLineModel
        assertEquals(1, first.rank)
        assertEquals(7, first.points)
        assertEquals("Champions League", first.zone)
        assertEquals("Juventus", first.team.name)
        assertEquals("http://127.0.0.1/logo.png", first.team.logo.url)
        assertEquals(listOf(3), first.team.lastFive.map { it.pointsDiff })
        assertEquals(1, standing.homeList.size)
        assertTrue(standing.awayList.isEmpty())
        // The progress is shown once, then hidden once, in that order.
        assertEquals(listOf(true, false), progress)
        // The gateway's standing was saved under its own season id, s1.
        assertEquals("the standing is stored", setOf("s1"), stored.keys)
    }

    @Test
    fun offlineTheStoredStandingComesBackWithTheErrorFirstInEachTable() {
        // Called while online to fill the store for s1 before the gateway goes away.
        repository.getStandings("s1", "A").blockingGet()
        online = false

        val standing = repository.getStandings("s1", "A").blockingGet()

        // Every table starts with a CacheModel, the empty away table included, so the error is the
        // first item of each.
        for (table in listOf(standing.totalList, standing.homeList, standing.awayList)) {
            assertTrue(table.first() is CacheModel)
        }
        // The total table is the CacheModel plus the one stored row, so its size is 2 and the row
        // at index 1 keeps rank 1.
        assertEquals(2, standing.totalList.size)
        assertEquals(1, (standing.totalList[1] as TeamStandingLineModel).rank)
    }

    @Test
    fun offlineWithNothingStoredTheRequestFails() {
        // Nothing was ever stored for s2, so there is nothing to fall back on.
        online = false

        // The request fails with the gateway's own error, not with a null from the mapper.
        repository.getStandings("s2", "A").test().await().assertError(ApolloNetworkException::class.java)

        // A failed request saves nothing.
        assertTrue(stored.isEmpty())
    }

    @Test
    fun offlineAFailedLoadHidesTheProgress() {
        online = false

        StandingPresenterImpl(view, repository).loadStandings("s2", "A")
        // The failure comes on OkHttp's thread.
        idleUntil { progress.size == 2 }

        // The progress is still shown and then hidden, and no standing reaches the view.
        assertEquals(listOf(true, false), progress)
        assertTrue(shown.isEmpty())
    }

    @Test
    fun theMainScreensStandingsItemShowsTheOwnTeamsTournamentWithItsSeasonsTable() {
        // Undoes the in-place main-thread scheduler for this test only, so the activity's results
        // go through the real main looper.
        RxAndroidPlugins.reset()
        // Hands the app this test's ApolloClient, so the main screen's requests get the canned
        // answers.
        loadKoinModules(module { single { apollo } })

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val standings = activity.supportFragmentManager.findFragmentById(MainR.id.a)!!.requireView()
        val pager = standings.findViewById<ViewPager>(R.id.standing_pager)
        val list = standings.findViewById<RecyclerView>(R.id.standing_list)
        // The Juventus row appears only once both the team answer (tournament and season s1) and
        // the season answer have been loaded and bound.
        idleUntil { list.findViewById<TextView>(R.id.valueText8)?.text == "Juventus" }

        // There is one page because the team answer names one current tournament.
        assertEquals(1, pager.adapter!!.count)
        assertEquals("Serie A 2025/2026", pager.findViewById<TextView>(R.id.competitionNameView).text)
        assertEquals("Juventus", list.findViewById<TextView>(R.id.valueText8).text)
        assertEquals(android.view.View.GONE, standings.findViewById<android.view.View>(R.id.standing_progress).visibility)
    }
}
