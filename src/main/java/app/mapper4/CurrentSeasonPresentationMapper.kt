/*
 * Builds a CurrentSeasonModel from a CurrentSeasonEntity, mirroring CurrentSeasonEntityMapper one
 * layer up. The id and name pass through, while the tournament and standing go through the
 * supplied mappers.
 */
package app.mapper4

import entity.CurrentSeasonEntity
import model.CurrentSeasonModel

object CurrentSeasonPresentationMapper {

    fun map(
        entity: CurrentSeasonEntity,
        statisticTournamentsMapper: StatisticTeamModelMapper,
        teamStandingMapper: DomainItemToUiMapper
    ) = mapImpl(entity, statisticTournamentsMapper, teamStandingMapper)

    /**
     * Both nested values use the base DataMapper's mapNonNull, and map simply forwards its three
     * arguments here.
     */
    private fun mapImpl(
        entity: CurrentSeasonEntity,
        statisticTournamentsMapper: StatisticTeamModelMapper,
        teamStandingMapper: DomainItemToUiMapper
    ) = CurrentSeasonModel(
        id = entity.id,
        name = entity.name,
        tournament = statisticTournamentsMapper.mapNonNull(entity.tournament),
        teamStanding = teamStandingMapper.mapNonNull(entity.teamStanding)
    )
}
