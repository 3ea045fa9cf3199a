/*
 * A DataMapper that returns null for null input and otherwise passes the team entity and the
 * injected LogoMapper to TeamStandingMapping.
 */
package statistics.mapper

import app.base.DataMapper
import app.mapper7.LogoMapper
import app.statistic.StatisticTeamEntity
import match.statistic2.StatisticTeamModel

class TeamStandingMapper(

        private val mapper: LogoMapper

) : DataMapper<StatisticTeamEntity, StatisticTeamModel>() {

    override fun transform(input: StatisticTeamEntity?): StatisticTeamModel? {

        return input?.let { TeamStandingMapping(it, mapper) }
    }

}
