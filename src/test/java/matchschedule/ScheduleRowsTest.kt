/*
 * Builds four matches that differ only in status, minute and score, shows them through
 * showSchedule, binds one new view holder per match row, then compares each row's non-empty texts
 * with what its status calls for. The bound rows and the expected lists are both sorted by their
 * string form, so the check holds whatever order the adapter gives the matches.
 */
package matchschedule

import app.match.status.MatchStatus
import etalon.sports.ru.match.domain.model.LightTournamentSeasonModel
import etalon.sports.ru.match.domain.model.SideModel
import etalon.sports.ru.match.domain.model.TeamModel
import match.center.MatchModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.shownTexts

/**
 * The schedule's rows: each match with its teams, date, tournament and time, a live match
 * with its minute and score, a closed one with its score and a match to come or cancelled with
 * neither.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleRowsTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Every match has the same teams, kick-off time and season, so only the status, the minute and
     * the home and away scores tell the rows apart.
     */
    private fun match(id: String, status: MatchStatus, minute: String, home: Int, away: Int) = MatchModel(
        id, status, minute,
        SideModel(TeamModel("juventus_turin", "Juventus", null, null, emptyList()), home, 0),
        SideModel(TeamModel("inter_milan", "Inter", null, null, emptyList()), away, 0),
        1_767_000_000L, LightTournamentSeasonModel("season1", "Serie A 2025/2026", null), emptyList(), null, null
    )

    @Test
    fun eachRowShowsItsDateTournamentTimeAndMinuteOrScore() {
        val (list, adapter) = showSchedule(listOf(
            match("closed", MatchStatus.CLOSED, "90", 0, 2),
            match("live", MatchStatus.LIVE, "67", 1, 1),
            match("to-come", MatchStatus.NOT_STARTED, "", 0, 0),
            match("cancelled", MatchStatus.CANCELLED, "", 0, 0)
        ))
        // Items that are not MatchModel are skipped. Each position gets its own holder, made for
        // that position's view type.
        val rows = adapter.items!!.indices.filter { adapter.items!![it] is MatchModel }.map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // Blank texts are dropped, so a score view left empty adds nothing to the row's list.
            shownTexts(holder.itemView).filter(String::isNotEmpty)
        }.sortedBy { it.toString() }

        // The expected date and time come from the app's own formatters rather than from fixed
        // strings.
        val date = etalon.sports.ru.extension.formatDate(1_767_000_000L)
        val time = etalon.sports.ru.extension.formatTime(1_767_000_000L)
        assertEquals(listOf(
            listOf("Juventus", "Inter", date, "Serie A 2025/2026", time, "0:2"),
            listOf("Juventus", "Inter", date, "Serie A 2025/2026", time, "67' 1:1"),
            listOf("Juventus", "Inter", date, "Serie A 2025/2026", time),
            listOf("Juventus", "Inter", date, "Serie A 2025/2026", time)
        ).sortedBy { it.toString() }, rows)
    }
}
