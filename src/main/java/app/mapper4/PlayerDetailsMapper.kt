/*
 * Converts a RosterEntity into a RosterModel by passing it and its three injected mappers to
 * PlayerDetailsConverter.
 */
package app.mapper4

import app.base.DataMapper
import entity.RosterEntity
import model.RosterModel

class PlayerDetailsMapper(
    private val achievementMapper: StatisticLeaderMapper,
    private val careerMapper: CareerMapper,
    private val statisticPlayerMapper: StatisticPlayerModelMapper
) : DataMapper<RosterEntity, RosterModel>() {

    /**
     * A null roster yields null rather than a RosterModel, and the mapper order matches
     * PlayerDetailsConverter.map.
     */
    override fun transform(entity: RosterEntity?): RosterModel? = when (entity) {
        is RosterEntity -> PlayerDetailsConverter.map(
            entity,
            achievementMapper,
            careerMapper,
            statisticPlayerMapper
        )
        else -> null
    }
}
