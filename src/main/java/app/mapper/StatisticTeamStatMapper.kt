/*
 * Maps a team fragment to the compact StatisticTeamEntity used for statistics, passing its logo
 * and kit mappers on to toTeamStat; null in gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamChildFragment
import app.statistic.StatisticTeamEntity

class StatisticTeamStatMapper(
    private val logoMapper: ImageMapper,
    private val kitMapper: KitMapper
) : DataMapper<StatTeamChildFragment, StatisticTeamEntity>() {
    override fun transform(team: StatTeamChildFragment?): StatisticTeamEntity? {
        return team?.toTeamStat(logoMapper, kitMapper)
    }
}
