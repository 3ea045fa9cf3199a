/*
 * Builds a StatisticTeamModel from the entity's id plus its logo and kit. The logo and the kit are
 * each converted by LogoMapper.mapNonNull. The built model gets only these three values.
 */
package statistics.mapper

import app.mapper7.LogoMapper
import app.statistic.StatisticTeamEntity
import match.statistic2.StatisticTeamModel

object TeamStandingMapping {

    operator fun invoke(entity: StatisticTeamEntity, logoMapper: LogoMapper): StatisticTeamModel {

        fun mapTeamStanding(): StatisticTeamModel {

            return StatisticTeamModel(
                    id = entity.id,
                    logo = logoMapper.mapNonNull(entity.logo),
                    kit = logoMapper.mapNonNull(entity.kit)
            )
        }

        return mapTeamStanding()
    }
}
