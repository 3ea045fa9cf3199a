/*
 * Turns a CurrentSeasonEntity into a CurrentSeasonModel by handing it, together with both injected
 * mappers, to CurrentSeasonPresentationMapper.
 */
package app.mapper4

import app.base.DataMapper
import entity.CurrentSeasonEntity
import model.CurrentSeasonModel

class CurrentSeasonModelMapper(
    private val statisticTournamentsMapper: StatisticTeamModelMapper,
    private val teamStandingMapper: DomainItemToUiMapper
) :
    DataMapper<CurrentSeasonEntity, CurrentSeasonModel>() {

    /**
     * Null input returns null. The mapper order here must match the parameters of
     * CurrentSeasonPresentationMapper.map.
     */
    override fun transform(entity: CurrentSeasonEntity?) =
        when (entity) {
            is CurrentSeasonEntity -> CurrentSeasonPresentationMapper.map(
                entity,
                statisticTournamentsMapper,
                teamStandingMapper
            )
            else -> null
        }
}
