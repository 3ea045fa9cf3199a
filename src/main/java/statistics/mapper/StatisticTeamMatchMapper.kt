/*
 * A DataMapper for per-team match statistics that returns null for null input. A non-null entity
 * goes to StatisticTeamMatchMapping.
 */
package statistics.mapper

import app.base.DataMapper
import app.statistic.StatisticTeamMatchEntity
import match.statistic2.StatisticTeamMatchModel

class StatisticTeamMatchMapper : DataMapper<StatisticTeamMatchEntity, StatisticTeamMatchModel>() {

    override fun transform(input: StatisticTeamMatchEntity?): StatisticTeamMatchModel? {

        return input?.let { StatisticTeamMatchMapping(it) }
    }

}
