/*
 * Shows one match in the schedule's list and checks its odds block. With the session count at 2
 * and the remote-config first session at "1", the block is visible with the mapped odds; at "3" it
 * is hidden; and rebinding a row to a match without odds hides it again. showSchedule opens the
 * schedule through the bottom navigation and hands it seasons and matches directly. startSessions
 * writes the preferences the screen reads, so it runs before the activity is built. Rows are
 * created and bound by calling the adapter, without waiting for the list's own layout.
 */
package matchschedule

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mapping2.OddsMapper
import app.mapping2.OddsMarketMapper
import app.match.holders.NextMatchViewHolder
import app.match.holders.PostponedMatchViewHolder
import app.match.status.MatchStatus
import app.model.BettingOdd
import app.model.Position
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import list.adapter.MatchListAdapter
import match.center.MatchModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import statistics.StatisticTeamModel
import statistics.StatisticTeamSeasonModel

/**
 * Betting odds in the match schedule: the next match's row shows its odds block once the
 * betting integration's first session (a remote config value) has been reached.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleBettingTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * The cast fails unless a NOT_STARTED match is drawn by a NextMatchViewHolder.
     */
    private fun showNextMatchRow() = showMatchRow(MatchStatus.NOT_STARTED) as NextMatchViewHolder

    private fun showMatchRow(status: MatchStatus): RecyclerView.ViewHolder {
        // One odds entry with home 1.5, draw 3.2 and away 4.1, run through the app's mappers into
        // the list type that MatchModel takes.
        val odds = OddsMarketMapper(OddsMapper()).mapAll(listOf(BettingOdd(Position(1.5f, 3.2f, 4.1f))))
        // Scheduled 86_400 seconds, one day, ahead, in seconds like the other timestamps here.
        val tomorrow = System.currentTimeMillis() / 1000 + 86_400
        val (list, adapter) = showSchedule(listOf(MatchModel("match-1", status, "0", null, null, tomorrow, null, odds, null, null)))
        // The adapter's items may hold other rows before the match, so its position is searched
        // for.
        val position = adapter.items!!.indexOfFirst { it is MatchModel }
        // createViewHolder and bindViewHolder build the row for that position directly, whether or
        // not the list has laid it out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun theNextMatchShowsItsOddsOnceBettingHasStarted() {
        startSessions(sessions = 2, bettingFirstSession = "1")

        val row = showNextMatchRow().itemView
        val block = row.findViewById<View>(etalon.sports.ru.match.R.id.ltBetting)

        assertEquals(View.VISIBLE, block.visibility)
        // endsWith leaves room for any label that comes before the value.
        assertTrue(block.findViewById<TextView>(etalon.sports.ru.betting.R.id.txtHome).text.endsWith("1.5"))
        assertTrue(block.findViewById<TextView>(etalon.sports.ru.betting.R.id.txtAway).text.endsWith("4.1"))
    }

    @Test
    fun aLiveMatchRowShowsItsOddsAndOpensTheMatch() {
        startSessions(sessions = 2, bettingFirstSession = "1")
        val odds = OddsMarketMapper(OddsMapper()).mapAll(listOf(BettingOdd(Position(1.5f, 3.2f, 4.1f))))
        val (list, adapter) = showSchedule(listOf(MatchModel("match-1", MatchStatus.LIVE, "0", null, null, 1L, null, odds, null, null)))
        val position = adapter.items!!.indexOfFirst { it is MatchModel }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)

        val block = holder.itemView.findViewById<View>(etalon.sports.ru.match.R.id.ltBetting)
        assertEquals(View.VISIBLE, block.visibility)
        assertTrue(block.findViewById<TextView>(etalon.sports.ru.betting.R.id.txtDraw).text.endsWith("3.2"))
        // Tapping the row must start an activity whose "id" extra is the match id, "match-1".
        holder.itemView.performClick()
        // list.context is cast to Activity, because the list was inflated in MainActivity and
        // started activities are recorded there.
        val opened = shadowOf(list.context as android.app.Activity).nextStartedActivity
        assertEquals("match-1", opened.getStringExtra("id"))
    }

    @Test
    fun theNextMatchRowBoundToAnotherMatchWithoutOddsHidesTheOdds() {
        startSessions(sessions = 2, bettingFirstSession = "1")
        val holder = showNextMatchRow()

        // copy keeps every other field of the bound match. isFavorite is set on the copy before
        // the same holder is bound a second time.
        holder.bind(holder.item.copy(id = "match-2", bettingOddList = emptyList()).apply { isFavorite = true })

        assertEquals(View.GONE, holder.itemView.findViewById<View>(etalon.sports.ru.match.R.id.ltBetting).visibility)
    }

    @Test
    fun aPostponedMatchRowBoundToAnotherMatchWithoutOddsHidesTheOdds() {
        startSessions(sessions = 2, bettingFirstSession = "1")
        val holder = showMatchRow(MatchStatus.POSTPONED) as PostponedMatchViewHolder
        val block = holder.itemView.findViewById<View>(etalon.sports.ru.match.R.id.ltBetting)
        // The block is checked before the rebind, so the test shows it switching from VISIBLE to
        // GONE.
        assertEquals(View.VISIBLE, block.visibility)

        holder.bind(holder.item.copy(id = "match-2", bettingOddList = emptyList()).apply { isFavorite = true })

        assertEquals(View.GONE, block.visibility)
    }

    @Test
    fun beforeBettingsFirstSessionTheRowHasNoOdds() {
        // With 2 sessions and a first session of "3", the count has not reached betting's first
        // session, so no odds are shown.
        startSessions(sessions = 2, bettingFirstSession = "3")

        val block = showNextMatchRow().itemView.findViewById<View>(etalon.sports.ru.match.R.id.ltBetting)

        assertEquals(View.GONE, block.visibility)
    }
}

/**
 * Opens the schedule from the main screen's bottom navigation and shows these matches of one
 * season in it, as its presenters do once the team's seasons and matches have come.
 */
internal fun showSchedule(matches: List<MatchModel>): Pair<RecyclerView, MatchListAdapter> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    activity.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_schedule
    shadowOf(Looper.getMainLooper()).idle()
    val schedule = activity.supportFragmentManager.findFragmentById(MainR.id.a) as MatchScheduleFragment

    // One season, "2026", is shown first, and the matches are then given as that season's list.
    schedule.showSeasons(StatisticTeamModel("team-1", listOf(StatisticTeamSeasonModel("2026", emptyList(), 0)), 0))
    schedule.showMatchesByTeamSeasons(matches, null)
    shadowOf(Looper.getMainLooper()).idle()

    val list = schedule.requireView().findViewById<RecyclerView>(etalon.sports.ru.match.R.id.rvMatch)
    // The adapter is read from the list itself and cast, so the caller gets the instance that the
    // rows are bound through.
    return list to list.adapter as MatchListAdapter
}

/** The developer's remote config overrides set the betting integration's first session. */
internal fun startSessions(sessions: Int, bettingFirstSession: String) {
    val context = RuntimeEnvironment.getApplication()
    // Both preference files are written with commit, which returns only after the values are
    // stored, so an activity built next sees them.
    context.getSharedPreferences("main_preferences", Context.MODE_PRIVATE).edit()
        .putInt("count_sessions", sessions).putBoolean("debug_remote_config", true).commit()
    context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).edit()
        .putString("mvt_betting_integration_first_session", bettingFirstSession).commit()
}
