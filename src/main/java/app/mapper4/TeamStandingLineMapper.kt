/*
 * Converts a LastFiveMatchEntity to a MatchModel via TeamStandingModelConverter, using the
 * injected RosterDomainToUiMapper; null input yields null.
 */
package app.mapper4

import app.base.DataMapper
import entity.LastFiveMatchEntity
import model.MatchModel

class TeamStandingLineMapper(private val mapper: RosterDomainToUiMapper) :
    DataMapper<LastFiveMatchEntity, MatchModel>() {
    override fun transform(entity: LastFiveMatchEntity?) = when (entity) {
        is LastFiveMatchEntity -> TeamStandingModelConverter.map(entity, mapper)
        else -> null
    }
}
