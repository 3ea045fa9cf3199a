/*
 * Builds a RosterModel from a RosterEntity by running its achievement list, career and stat
 * through three mappers that the caller supplies.
 */
package app.mapper4

import entity.RosterEntity
import model.RosterModel

object PlayerDetailsConverter {
    fun map(
        entity: RosterEntity,
        achievementMapper: StatisticLeaderMapper,
        careerMapper: CareerMapper,
        statisticPlayerMapper: StatisticPlayerModelMapper
    ) = mapImpl(entity, achievementMapper, careerMapper, statisticPlayerMapper)

    /**
     * RosterModel takes its arguments by position, so achievements, career and stat must stay in
     * this order. The achievement list goes straight to mapAll, with no filterNotNull step here.
     */
    private fun mapImpl(
        entity: RosterEntity,
        achievementMapper: StatisticLeaderMapper,
        careerMapper: CareerMapper,
        statisticPlayerMapper: StatisticPlayerModelMapper
    ) = RosterModel(
        achievementMapper.mapAll(entity.achievementList),
        careerMapper.map(entity.career),
        statisticPlayerMapper.map(entity.stat)
    )
}
