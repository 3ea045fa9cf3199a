package app.match.summary2

import n6.c_2

/**
 * All fields are required and non-null; none has a default.
 */
data class SummaryStatisticStandingLineEntity(
    @c_2("rank") val rank: Int,
    @c_2("played") val played: Int,
    @c_2("goalsFor") val goalsFor: Int,
    @c_2("goalsAgainst") val goalsAgainst: Int,
    @c_2("points") val points: Int,
    @c_2("team") val team: StandingTeam,
)
