/*
 * Builds a TournamentModel whose only value is the entity's id, passed by name.
 */
package app.mapper4

import entity.TournamentEntity
import model.TournamentModel

object StatisticTeamPresentationMapper {
    fun map(entity: TournamentEntity) = mapImpl(entity)

    private fun mapImpl(entity: TournamentEntity) = TournamentModel(
        id = entity.id
    )
}
