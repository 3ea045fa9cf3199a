/*
 * Tests MatchDetailPresenter's summary path in two ways. Directly, a fake MatchView records what
 * showSummary receives and releases a latch. Through the real match screen and MatchActivity, it
 * runs under Robolectric. A fake gateway answers every GraphQL request with one JSON built from
 * status and stat, which tests change before loading. The presenter tests run both Rx io and main
 * work in place, while the screen tests restore the real main scheduler. Live events go through
 * showMatchEvent against the last shown match, and the recorded match and rows are checked
 * afterwards.
 */
package app.match.summary

import app.match.detail.MatchDetailPresenter
import app.match.status.MatchStatus
import app.match.summary2.SummaryMatchDataEntity
import app.match.summary3.HeadToHeadTotalStatModel
import app.match.summary3.MatchSummaryAction
import app.match.summary3.MatchSummaryActionModel
import app.match.summary3.MatchSummaryInfoModel
import app.match.summary3.MatchSummaryTeaserModel
import app.match.summary3.SummaryStatisticStandingLineModel
import app.match2.MatchView
import app.match.summary2.StatisticPlayerEntity
import com.apollographql.apollo.ApolloClient
import events.model.EventEntity
import events.model.ScoreChangeEvent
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import sports.entity.TeamLogo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import etalon.sports.ru.match.presentation.screen.MatchActivity
import etalon.sports.ru.match.presentation.screen.MatchFragment
import android.content.Intent
import match.statistic.MatchStatisticFragment
import testing.idleUntil
import list.adapter.MatchDetailAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The match summary: the match read from the gateway through the app's repositories,
 * turned into the summary's rows, and a live goal applied to it.
 */
@RunWith(RobolectricTestRunner::class)
class MatchSummaryTest {

    /** The match's status and each side's stats in the gateway's answer. */
    private var status = "NOT_STARTED"
    /**
     * This raw JSON is spliced into each side; the string null leaves a side without stats.
     */
    private var stat = "null"

    /**
     * Both sides share the same stat and have a null team.
     */
    private fun side(score: Int) =
        """{"__typename":"statTeamMatch","score":$score,"penaltyScore":0,"team":null,"stat":$stat}"""

    /**
     * This getter reads status and stat each time a request is answered; head to head is 10
     * matches with 5 wins, 3 draws and 2 losses.
     */
    private val answer get() = """{"data":{"chatMessages":{"__typename":"ChatMessageList","list":[]},
        "stat_season":[],
        "stat_match":{"__typename":"statMatch","id":"match-1","matchStatus":"$status","currentMinute":"0",
        "venue":{"__typename":"statVenue","name":"Allianz Stadium"},"referees":null,
        "season":{"__typename":"statSeason","tournament":{"__typename":"statTournament","id":"t1","name":"Serie A"}},
        "totalStat":{"__typename":"statVersus","stat":{"__typename":"statVersusStat","matches":10,"win":5,"draw":3,"loss":2}},
        "lastMatches":null,"scheduledAtStamp":1000,"events":[],
        "home":${side(0)},"away":${side(0)},
        "tournamentRound":null,"tourMatches":null,"bettingOdds":null}}}"""

    /**
     * Every HTTP request gets the same 200 answer, whatever the query.
     */
    private val apollo: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        // The match chat that the summary follows has no socket here: its subscription fails and is logged.
        .subscriptionTransportFactory(com.apollographql.apollo.subscription.WebSocketSubscriptionTransport.Factory("ws://localhost:1/graphql", OkHttpClient()))
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    /**
     * The fake view overwrites these at each showSummary call, so after showMatchEvent they hold
     * the updated match and rows.
     */
    private var shownMatch: SummaryMatchDataEntity? = null
    private var shownRows: List<Any?> = emptyList()
    private var shownError: Throwable? = null
    /**
     * A new latch is made at each loadSummary, so an earlier countdown cannot satisfy a later
     * wait.
     */
    private var summaryShown = CountDownLatch(1)

    /**
     * Only showSummary is recorded; every other callback does nothing.
     */
    private val view = object : MatchView {
        override fun showLoading(loading: Boolean) {}
        override fun showError(show: Boolean, cause: Throwable?) {}
        override fun showSummary(model: SummaryMatchDataEntity?, data: List<Any?>?, error: Throwable?) {
            shownMatch = model
            shownRows = data.orEmpty()
            shownError = error
            summaryShown.countDown()
        }
        override fun onStartIntent(intent: android.content.Intent) {}
        override fun onServerError(exception: etalon.sports.ru.api.error.ServerErrorException) {}
        override fun onAdShown(ad: com.google.android.gms.ads.admanager.AdManagerAdView) {}
        override fun onTrackEvent(params: Map<String, Any?>?) {}
    }

    private lateinit var presenter: MatchDetailPresenter

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // With both schedulers in place, the presenter tests need no looper pumping.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // override = true lets this client replace any ApolloClient already defined in Koin.
        loadKoinModules(module(override = true) { single { apollo } })
        val koin = GlobalContext.get()
        // The presenter comes from the app's Koin definitions, with the fake view as its
        // parameter, after the client is replaced.
        presenter = koin.get { parametersOf(view) }
    }

    /** The gateway answers on OkHttp's thread. */
    private fun loadSummary() {
        summaryShown = CountDownLatch(1)
        presenter.loadMatchSummary("match-1", null, "s1", "home-tournament")
        // The test fails if showSummary is not called within ten seconds.
        assertTrue(summaryShown.await(10, TimeUnit.SECONDS))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        stopKoin()
    }

    @Test
    fun summaryOfAnUpcomingMatchShowsItsTeaserInfoAndHeadToHead() {
        loadSummary()

        assertNull(shownError)
        assertEquals("match-1", shownMatch?.id)
        val teaser = shownRows.filterIsInstance<MatchSummaryTeaserModel>().single()
        assertEquals(MatchStatus.NOT_STARTED, teaser.status)
        // The info row takes the tournament name and the venue from the answer.
        assertEquals(MatchSummaryInfoModel("Serie A", "Allianz Stadium", null),
            shownRows.filterIsInstance<MatchSummaryInfoModel>().single())
        val headToHead = shownRows.filterIsInstance<HeadToHeadTotalStatModel>().single()
        assertEquals(10, headToHead.matches)
        // winsHome comes from the versus win count and winsAway from the loss count, here 5 and 2,
        // while the 3 draws count for neither.
        assertEquals(5, headToHead.winsHome)
        assertEquals(2, headToHead.winsAway)
        // The standing block belongs to the home tournament's season only.
        assertTrue(shownRows.none { it is SummaryStatisticStandingLineModel })
    }

    @Test
    fun aLiveGoalSetsTheMinuteAndCountsForItsSide() {
        loadSummary()
        val match = shownMatch!!
        val scorer = StatisticPlayerEntity("p1", "Dusan", "Vlahovic", TeamLogo(null), null)
        // matchTime is set after construction, and the 12 becomes the match's current minute as
        // the string 12.
        val goal = ScoreChangeEvent(team = "home", goalScorer = scorer).apply { matchTime = 12 }

        // The event is applied to the shown match, and showSummary runs again with the updated
        // match and rows.
        presenter.showMatchEvent(match, EventEntity("e1", "scoreChange", 2000, goal), "match-1", "s1", "home-tournament")

        // The answer's current minute was 0.
        assertEquals("12", shownMatch?.statisticMatch?.currentMinute)
        // Team home raises the home score from 0 to 1 and leaves the away score at 0.
        assertEquals(1, shownMatch?.statisticMatch?.home?.score)
        assertEquals(0, shownMatch?.statisticMatch?.away?.score)
        // The goal's row shows the score after it.
        assertEquals("1:0", shownRows.filterIsInstance<ScoreChangeEvent>().single().score)
    }

    @Test
    fun aRepeatedGoalIsNotCountedTwice() {
        loadSummary()
        val scorer = StatisticPlayerEntity("p1", "Dusan", "Vlahovic", TeamLogo(null), null)
        // An away goal with id e1, which is sent twice below.
        val goal = EventEntity("e1", "scoreChange", 2000, ScoreChangeEvent(team = "away", goalScorer = scorer))

        presenter.showMatchEvent(shownMatch!!, goal, "match-1", "s1", "home-tournament")
        // The second event keeps id e1 but gets a fresh value object, and it must still count as
        // the same goal.
        presenter.showMatchEvent(shownMatch!!, goal.copy(value = ScoreChangeEvent(team = "away", goalScorer = scorer)), "match-1", "s1", "home-tournament")

        // Only one event is kept, and the away score rises once, from 0 to 1.
        assertEquals(1, shownMatch?.statisticMatch?.events?.size)
        assertEquals(1, shownMatch?.statisticMatch?.away?.score)
    }

    @Test
    fun theMatchScreensSummaryTabDrawsTheSummaryOfTheMatch() {
        // Rows are drawn on the main thread, as in the app.
        RxAndroidPlugins.reset()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val matchScreen = MatchFragment().apply {
            // The match screen gets the summary tab's arguments for match-1, with season s1.
            arguments = MatchSummaryFragment.newInstance("match-1", false, "s1", null, null, null).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, matchScreen).commitNow()

        // Selecting the tab at index 2 makes the summary fragment the screen's only child.
        matchScreen.requireView().findViewById<TabLayout>(etalon.sports.ru.match.R.id.matchTabs).getTabAt(2)!!.select()
        val summary = matchScreen.childFragmentManager.fragments.single() as MatchSummaryFragment
        val adapter = summary.requireView().findViewById<RecyclerView>(etalon.sports.ru.match.R.id.recyclerView).adapter as MatchDetailAdapter
        // The test pumps the main looper until the adapter has items or ten seconds pass, because
        // the gateway answers on OkHttp's thread.
        val end = System.currentTimeMillis() + 10_000
        while (adapter.items.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The teaser row carries the match id.
        assertEquals("match-1", adapter.items.orEmpty().filterIsInstance<MatchSummaryTeaserModel>().single().id)
        assertTrue(adapter.items.orEmpty().any { it is MatchSummaryInfoModel })
    }

    @Test
    fun fullStatisticsOfAClosedMatchOpensTheStatisticsTab() {
        // The real main scheduler is kept here, so the click is handled through the looper as in
        // the app.
        RxAndroidPlugins.reset()
        // A closed match with stats on both sides, which the test expects to add a full-statistics
        // action row.
        status = "CLOSED"
        stat = """{"__typename":"statTeamMatchStat","shotsOnTarget":5,"shotsOffTarget":3,"ballPossession":50}"""
        // The activity's intent extras are the summary fragment's arguments.
        val extras = MatchSummaryFragment.newInstance("match-1", false, "s1", null, null, null).arguments!!
        val activity = Robolectric.buildActivity(MatchActivity::class.java, Intent().putExtras(extras)).setup().get()
        activity.findViewById<TabLayout>(etalon.sports.ru.match.R.id.matchTabs).getTabAt(2)!!.select()
        // The match screen sits in the activity's fragment host container.
        val matchScreen = activity.supportFragmentManager.findFragmentById(etalon.sports.ru.base.ui.R.id.fragment_host_container) as MatchFragment
        val list = matchScreen.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(etalon.sports.ru.match.R.id.recyclerView)
        val adapter = list.adapter as MatchDetailAdapter
        idleUntil { adapter.items.orEmpty().any { it is MatchSummaryActionModel } }
        val position = adapter.items!!.indexOf(MatchSummaryActionModel(MatchSummaryAction.SEE_FULL_STATS))
        // The row is created and bound by hand, so the click does not wait on the RecyclerView
        // laying it out.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)

        row.itemView.performClick()
        // What the click queued on the main looper runs before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // The statistics fragment is now the match screen's only child, in place of the summary.
        assertTrue(matchScreen.childFragmentManager.fragments.single() is MatchStatisticFragment)
    }
}
