/*
 * Adapts StatisticMatchMapping to the DataMapper form. A null entity gives null. Otherwise the
 * entity and the injected StatisticTeamMapper go to the mapping.
 */
package statistics.mapper

import app.base.DataMapper
import app.statistic.StatisticMatchEntity
import match.statistic2.StatisticMatchModel2

class StatisticMatchMapper(

        private val mapper: StatisticTeamMapper,

) : DataMapper<StatisticMatchEntity, StatisticMatchModel2>() {

    override fun transform(input: StatisticMatchEntity?): StatisticMatchModel2? {

        return input?.let { StatisticMatchMapping(it, mapper) }
    }

}
