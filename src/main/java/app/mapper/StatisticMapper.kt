/*
 * Maps one side's statistics parent fragment to a StatisticSideEntity by handing it to
 * toStatBundle with the team mapper and the team-stat mapper. A null side gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamMatchStatParentFragment
import app.statistic.StatisticSideEntity

class StatisticMapper(
    private val statisticTeamMapper: StatisticTeamMapper,
    private val statisticTeamStatMapper: StatisticTeamStatMapper
) : DataMapper<StatTeamMatchStatParentFragment, StatisticSideEntity>() {
    override fun transform(side: StatTeamMatchStatParentFragment?): StatisticSideEntity? {
        return side?.toStatBundle(statisticTeamMapper, statisticTeamStatMapper)
    }
}
