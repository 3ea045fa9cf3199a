/*
 * Builds a StatisticSideModel from two separate parts. The entity's team goes through
 * TeamStandingMapper and its statistic goes through StatisticTeamMatchMapper. Each part comes from
 * its own map call, so one part does not depend on the other. The local function only wraps the
 * constructor.
 */
package statistics.mapper

import app.statistic.StatisticSideEntity
import match.statistic2.StatisticSideModel

object StatisticTeamMapping {

    operator fun invoke(

            entity: StatisticSideEntity,

            teamStandingMapper: TeamStandingMapper,

            statisticTeamMatchMapper: StatisticTeamMatchMapper
    ): StatisticSideModel {

        fun mapStatisticTeam(): StatisticSideModel {

            return StatisticSideModel(
                    team = teamStandingMapper.map(entity.team),
                    statistic = statisticTeamMatchMapper.map(entity.statistic)
            )
        }

        return mapStatisticTeam()
    }
}
