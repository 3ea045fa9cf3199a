/*
 * Builds a StatisticMatchModel2 from a match entity by copying its id. The home and away sides
 * both go through the same StatisticTeamMapper, so each side is mapped the same way. The local
 * function only wraps the constructor call, and invoke returns its result unchanged.
 */
package statistics.mapper

import app.statistic.StatisticMatchEntity
import match.statistic2.StatisticMatchModel2

object StatisticMatchMapping {

    operator fun invoke(

            entity: StatisticMatchEntity,

            statisticTeamMapper: StatisticTeamMapper
    ): StatisticMatchModel2 {

        fun mapStatisticMatch(): StatisticMatchModel2 {

            return StatisticMatchModel2(
                    id = entity.id,
                    home = statisticTeamMapper.map(entity.home),
                    away = statisticTeamMapper.map(entity.away)
            )
        }

        return mapStatisticMatch()
    }
}
