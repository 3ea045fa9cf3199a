/*
 * Builds a MatchModel from the entity's match, converted by the supplied RosterDomainToUiMapper
 * through mapNonNull.
 */
package app.mapper4

import entity.LastFiveMatchEntity
import model.MatchModel

object TeamStandingModelConverter {
    fun map(entity: LastFiveMatchEntity, mapper: RosterDomainToUiMapper) = mapImpl(entity, mapper)

    private fun mapImpl(entity: LastFiveMatchEntity, mapper: RosterDomainToUiMapper) = MatchModel(
        mapper.mapNonNull(entity.match)
    )
}
