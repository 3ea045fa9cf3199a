package standings

import n6.c_2

/**
 * Every count is stored as given; played is never computed from win, draw and loss.
 */
data class TeamStandingLineEntity(
    @c_2("rank") val rank: Int,
    @c_2("played") val played: Int,
    @c_2("win") val win: Int,
    @c_2("draw") val draw: Int,
    @c_2("loss") val loss: Int,
    @c_2("goalsFor") val goalsFor: Int,
    @c_2("goalsAgainst") val goalsAgainst: Int,
    @c_2("points") val points: Int,
    @c_2("current_outcome") val currentOutcome: String,
    @c_2("team") val team: TeamEntity,
)
