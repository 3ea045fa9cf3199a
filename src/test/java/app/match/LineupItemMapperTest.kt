/*
 * Drives LineupItemMapper.observeMatch with a SideMatch built in memory. Its two sides share one
 * lineup: a keeper, a forward, a reserve and a reserve of UNKNOWN position. The away copy only
 * renames the team to Milan. Tests read formation rows from lineups and bench rows from onBench.
 * They rely on a fixed order: index 3 of lineups is the home forward line, and the home bench rows
 * come before the Milan label.
 */
package app.match

import app.fragments.Formation
import app.match.summary2.StatisticPlayerEntity
import events.model.EventEntity
import events.model.ScoreChangeEvent
import etalon.sports.ru.match.domain.model.lineup.MatchLineupLabelModel
import lineup.FormationItem
import lineup.FormationPlayerItem
import lineup.PlayerEventType
import model.PlayerPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sports.entity.TeamLogo
import sports.match.FormationPlayer
import sports.match.LineupLine
import sports.match.LineupPlayer
import sports.match.SideMatch
import sports.match.TeamInfo
import sports.match.TeamLineup

/**
 * The rules of the lineup rows: a match without events has none, the goals of a player are counted
 * on his place, and a reserve of unknown position is left out of the unused substitutes.
 */
class LineupItemMapperTest {

    /**
     * The FormationPlayer carries the same id as the place, and the position defaults to FORWARD.
     */
    private fun place(id: String, starting: Boolean, position: PlayerPosition = PlayerPosition.FORWARD) =
        LineupPlayer(id, FormationPlayer(id, "First", id, TeamLogo(null), position, emptyList()), starting)

    private fun scorer(id: String) = StatisticPlayerEntity(id, "First", id, TeamLogo(null), null)

    private val keeper = place("k", true, PlayerPosition.GOALKEEPER)
    private val forward = place("f", true)
    private val reserve = place("r", false)
    private val unknownReserve = place("u", false, PlayerPosition.UNKNOWN)

    private val side = TeamLineup(
        TeamInfo("juventus_turin", "Juventus"),
        listOf(keeper, forward, reserve, unknownReserve),
        Formation("1-1", listOf(LineupLine("goalkeeper", listOf(keeper)), LineupLine("forward", listOf(forward))))
    )

    /**
     * The away side reuses the home lineup with only the team replaced, so both sides hold the
     * same player ids.
     */
    private fun match(vararg events: EventEntity) = SideMatch("m", side, side.copy(team = TeamInfo("milan", "Milan")), events.toList())

    /**
     * The scorer's id is f, the same as the forward's place, and that place is where the test
     * expects the goal to be counted.
     */
    private val goal = EventEntity("e1", "SCORE_CHANGE", 1L, ScoreChangeEvent(goalScorer = scorer("f")))

    @Test
    fun matchWithoutEventsHasNoLineupRows() {
        // With no events the mapper returns null, not an empty result.
        assertNull(LineupItemMapper().observeMatch(match()))
    }

    @Test
    fun goalsOfAPlayerAreCountedOnHisPlace() {
        val rows = LineupItemMapper().observeMatch(match(goal))!!.lineups

        val forwardLine = rows[3] as FormationItem
        val scorerPlace = forwardLine.players!!.single()
        assertEquals("f", scorerPlace.player.player?.id)
        assertEquals(1, scorerPlace.info.goalCount)
        assertEquals(PlayerEventType.NO_SUB, scorerPlace.status)
    }

    @Test
    fun anEventWithoutAValueIsSkippedAndTheGoalsStillCount() {
        // An event built without a value comes before the goal, and the goal must still be counted
        // once.
        val rows = LineupItemMapper().observeMatch(match(EventEntity("e0", "VAR", 1L), goal))!!.lineups

        assertEquals(1, (rows[3] as FormationItem).players!!.single().info.goalCount)
    }

    @Test
    fun reserveOfUnknownPositionIsLeftOutOfTheUnusedSubstitutes() {
        val bench = LineupItemMapper().observeMatch(match(goal))!!.onBench

        // Every row before the Milan label belongs to the home bench.
        val homeBench = bench.takeWhile { it != MatchLineupLabelModel("Milan") }
        // The unused substitutes follow the empty label, and drop(1) removes that label.
        val unused = homeBench.dropWhile { it != MatchLineupLabelModel() }.drop(1)
        assertEquals(listOf("r"), unused.map { (it as FormationPlayerItem).player.player?.id })
    }
}
