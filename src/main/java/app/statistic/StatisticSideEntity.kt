package app.statistic

import androidx.room.Embedded
import n6.c_2

/**
 * Nested prefixes add up, so the home team id becomes home_team_id.
 */
data class StatisticSideEntity(
    @Embedded(prefix = "team_")
    @c_2("team")
    val team: StatisticTeamEntity?,
    @Embedded(prefix = "stat_")
    @c_2("stat")
    val statistic: StatisticTeamMatchEntity?,
)
