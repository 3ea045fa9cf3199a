/*
 * Converts one match's PlayerStat into a StatisticMatchModel, field by field under the same names.
 */
package app.player.mapping

import app.entity.PlayerStat
import etalon.sports.ru.extension.orDefault
import etalon.sports.ru.player.domain.model.StatisticMatchModel

object StatisticMatchMapping {

    fun mapStatisticMatch(stat: PlayerStat) = createStatisticMatch(stat)

    /**
     * PlayerStat's counts are nullable because PlayerProfileMapper copies them straight from
     * match.stat. Each of the ten passes through orDefault before it reaches the model.
     */
    private fun createStatisticMatch(stat: PlayerStat) =
        StatisticMatchModel(
            shotsOnGoal = stat.shotsOnGoal.orDefault(),
            goalsScored = stat.goalsScored.orDefault(),
            yellowCards = stat.yellowCards.orDefault(),
            shotsFacedSaved = stat.shotsFacedSaved.orDefault(),
            goalsConceded = stat.goalsConceded.orDefault(),
            foulsCommitted = stat.foulsCommitted.orDefault(),
            yellowRedCards = stat.yellowRedCards.orDefault(),
            redCards = stat.redCards.orDefault(),
            offsides = stat.offsides.orDefault(),
            assists = stat.assists.orDefault()
        )
}
