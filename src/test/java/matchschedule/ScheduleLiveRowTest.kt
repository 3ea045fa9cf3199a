package matchschedule

import android.os.Looper
import android.view.View
import android.widget.Spinner
import app.comments.MatchEventSubscription
import com.apollographql.apollo.subscription.OperationClientMessage
import com.apollographql.apollo.subscription.OperationServerMessage
import com.apollographql.apollo.subscription.SubscriptionTransport
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.idleUntil
import testing.loadStandInAnswers
import testing.shownTexts

/**
 * The schedule's live row: a goal that the match's live feed brings counts once in its
 * row, however often the list has loaded before (each season chosen loads it, twice under
 * Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleLiveRowTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /** The matches that each open subscription of the live feed follows, by its id. */
    private val feeds = mutableMapOf<String, List<String>?>()
    private lateinit var socket: SubscriptionTransport.Callback

    /** The live feed's socket: it takes the connection and each match subscription. */
    private val feedSocket = SubscriptionTransport.Factory { callback ->
        socket = callback
        object : SubscriptionTransport {
            override fun connect() = callback.onConnected()
            override fun disconnect(message: OperationClientMessage) {}
            override fun send(message: OperationClientMessage) {
                when (message) {
                    is OperationClientMessage.Init -> callback.onMessage(OperationServerMessage.ConnectionAcknowledge())
                    is OperationClientMessage.Start -> feeds[message.subscriptionId] = (message.subscription as? MatchEventSubscription)?.matchId?.value
                    is OperationClientMessage.Stop -> feeds.remove(message.subscriptionId)
                    else -> {}
                }
            }
        }
    }

    /** The stand-in's message for a home goal in m1's 80th minute, to each subscription that follows m1. */
    private fun postGoal() = feeds.filterValues { it == listOf("m1") }.keys.forEach { id ->
        socket.onMessage(OperationServerMessage.fromJsonString("""{"id":"$id","type":"data","payload":{"data":{"matchEvent":{
            "__typename":"statMatchTimelineEvent","match":{"__typename":"StatMatchTimelineEventMatch","id":"m1"},
            "event":{"__typename":"StatMatchTimelineEventEvent","id":"ev-m1-5","unix_time":1767000000,"type":"SCORE_CHANGE","team":"HOME",
            "value":{"__typename":"statScoreChange","period":null,"matchTime":80,"team":"HOME","goalScorer":{"__typename":"statPlayer",
            "id":"p1","firstName":"Luca","lastName":"Verdi","avatar":{"__typename":"StatPlayerAvatar","main":"http://127.0.0.1:8089/images/p1.png"},
            "careers":[{"__typename":"StatPlayerCareers","team":{"__typename":"StatPlayerCareersTeam","id":"juventus_turin","type":"club"},"active":1}]},
            "assist":null}}}}}}"""))
    }

    private fun liveRowShows(schedule: View, text: String, millis: Long = 20_000) =
        idleUntil(millis) { shownTexts(schedule).any { it == text } }

    @Test
    fun aGoalAfterSeveralLoadsCountsOnceInTheLiveRow() {
        loadStandInAnswers("StatTeamQuery", "StatSeasonMatchList", subscriptions = feedSocket)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_schedule
        val schedule = main.window.decorView
        assertTrue(liveRowShows(schedule, "67' 1:1"))
        val seasons = schedule.findViewById<Spinner>(etalon.sports.ru.match.R.id.spinner)
        for (season in listOf(1, 0)) {
            seasons.setSelection(season)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(liveRowShows(schedule, "67' 1:1"))
        }

        idleUntil { feeds.containsValue(listOf("m1")) }
        postGoal()

        assertTrue(liveRowShows(schedule, "80' 2:1"))
        // A goal counted again would come moments later.
        assertFalse(liveRowShows(schedule, "80' 3:1", millis = 3000))
    }
}
