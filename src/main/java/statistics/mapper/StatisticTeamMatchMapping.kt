/*
 * Copies a team's per-match statistics field by field into a StatisticTeamMatchModel, with no
 * computation.
 */
package statistics.mapper

import app.statistic.StatisticTeamMatchEntity
import match.statistic2.StatisticTeamMatchModel

object StatisticTeamMatchMapping {

    operator fun invoke(entity: StatisticTeamMatchEntity): StatisticTeamMatchModel {

        fun mapStatisticTeamMatch(): StatisticTeamMatchModel {

            // Three fields change name and keep their values: cornerKicks becomes corners,
            // penaltiesMissed becomes penalties and ballPossession becomes possession. The other
            // six fields keep their names.
            return StatisticTeamMatchModel(
                    offsides = entity.offsides,
                    shotsOnTarget = entity.shotsOnTarget,
                    shotsOffTarget = entity.shotsOffTarget,
                    corners = entity.cornerKicks,
                    fouls = entity.fouls,
                    yellowCards = entity.yellowCards,
                    redCards = entity.redCards,
                    penalties = entity.penaltiesMissed,
                    possession = entity.ballPossession
            )
        }

        return mapStatisticTeamMatch()
    }
}
