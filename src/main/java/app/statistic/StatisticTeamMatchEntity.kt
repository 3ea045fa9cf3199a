package app.statistic

import n6.c_2

/**
 * Each count defaults to 0, so StatisticTeamMatchEntity(fouls = 3) has 3 fouls and zero for every
 * other stat.
 */
data class StatisticTeamMatchEntity(
    @c_2("offsides")
    val offsides: Int = 0,
    @c_2("shotsOnTarget")
    val shotsOnTarget: Int = 0,
    @c_2("shotsOffTarget")
    val shotsOffTarget: Int = 0,
    @c_2("cornerKicks")
    val cornerKicks: Int = 0,
    @c_2("fouls")
    val fouls: Int = 0,
    @c_2("yellowCards")
    val yellowCards: Int = 0,
    @c_2("redCards")
    val redCards: Int = 0,
    @c_2("penaltiesMissed")
    val penaltiesMissed: Int = 0,
    @c_2("ballPossession")
    val ballPossession: Int = 0,
)
