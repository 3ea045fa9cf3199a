/*
 * Maps a match-stat parent fragment to a StatisticSideEntity by running its team child fragment
 * and its match-stat fragment through two separate mappers.
 */
package app.mapper

import app.fragments.StatTeamMatchStatParentFragment
import app.statistic.StatisticSideEntity
import app.statistic.StatisticTeamEntity
import app.statistic.StatisticTeamMatchEntity

fun StatTeamMatchStatParentFragment.toStatBundle(
    teamMapper: StatisticTeamMapper,
    statTeamMapper: StatisticTeamStatMapper
): StatisticSideEntity = buildStatBundle(teamMapper, statTeamMapper)

// ---------- Internals ----------

/** Builder that assembles StatisticSideEntity from mapped pieces. */
private fun StatTeamMatchStatParentFragment.buildStatBundle(
    teamMapper: StatisticTeamMapper,
    statTeamMapper: StatisticTeamStatMapper
): StatisticSideEntity {
    // The safe-call chain hands the mapper null when team or its fragments are absent.
    val team: StatisticTeamEntity? =
        statTeamMapper.map(team?.fragments?.statTeamChildFragment)

    val stats: StatisticTeamMatchEntity? =
        teamMapper.map(stat?.fragments?.statTeamMatchStatFragment)

    // Either side may be null; the entity is built regardless.
    return StatisticSideEntity(
        statistic = stats,
        team = team
    )
}
