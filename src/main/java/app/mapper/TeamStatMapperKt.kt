/*
 * Builds a StatisticTeamEntity from the team id and its mapped logo and kit.
 */
package app.mapper

import app.fragments.StatTeamChildFragment
import app.statistic.StatisticTeamEntity

fun StatTeamChildFragment.toTeamStat(logoMapper: ImageMapper, kitMapper: KitMapper) : StatisticTeamEntity {
    return StatisticTeamEntity(id, logoMapper.mapNonNull(logo), kitMapper.mapNonNull(kit))
}
