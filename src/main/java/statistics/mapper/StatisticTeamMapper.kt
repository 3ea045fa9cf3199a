/*
 * Maps a side entity to a StatisticSideModel through StatisticTeamMapping and returns null for
 * null input. The field named statisticTeamMapper holds a TeamStandingMapper and is passed on as
 * the mapping's teamStandingMapper.
 */
package statistics.mapper

import app.base.DataMapper
import app.statistic.StatisticSideEntity
import match.statistic2.StatisticSideModel

class StatisticTeamMapper(

        private val statisticTeamMapper: TeamStandingMapper,

        private val statisticTeamMatchMapper: StatisticTeamMatchMapper,

) : DataMapper<StatisticSideEntity, StatisticSideModel>() {

    override fun transform(input: StatisticSideEntity?): StatisticSideModel? {

        return input?.let { StatisticTeamMapping(it, statisticTeamMapper, statisticTeamMatchMapper) }
    }

}
