package app.mapper4

import entity.MatchEntity
import model.MatchModel

object TeamStandingModelConverter {
    fun map(entity: MatchEntity, mapper: RosterDomainToUiMapper) = mapImpl(entity, mapper)

    /**
     * A match model holds only its team, mapped with mapNonNull.
     */
    private fun mapImpl(entity: MatchEntity, mapper: RosterDomainToUiMapper) = MatchModel(
        mapper.mapNonNull(entity.team)
    )
}
