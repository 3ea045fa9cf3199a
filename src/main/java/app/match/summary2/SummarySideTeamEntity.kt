package app.match.summary2

import androidx.room.Embedded
import n6.c_2

/**
 * Nested prefixes join, so home_ with team_ gives columns starting home_team_.
 */
data class SummarySideTeamEntity(
    @c_2("score") var score: Int,
    @c_2("penaltyScore") var penaltyScore: Int,
    @c_2("team") @Embedded(prefix = "team_") val team: Team? = null,
    @c_2("stat") @Embedded(prefix = "stat_") val stat: SideStat? = null,
)
