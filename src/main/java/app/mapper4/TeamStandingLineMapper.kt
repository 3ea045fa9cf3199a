package app.mapper4

import app.base.DataMapper
import entity.MatchEntity
import model.MatchModel

class TeamStandingLineMapper(private val mapper: RosterDomainToUiMapper) :
    DataMapper<MatchEntity, MatchModel>() {
    /**
     * A null input gives null; the team is mapped through TeamStandingModelConverter.
     */
    override fun transform(entity: MatchEntity?) = when (entity) {
        is MatchEntity -> TeamStandingModelConverter.map(entity, mapper)
        else -> null
    }
}
