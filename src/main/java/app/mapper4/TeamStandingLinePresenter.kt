/*
 * Converts a TeamStandingLineEntity into a TeamStandingLineModel2 via
 * TeamStandingPresentationMapper. Null input gives null, and no mappers are injected.
 */
package app.mapper4

import app.base.DataMapper
import entity.TeamStandingLineEntity
import model.TeamStandingLineModel2

class TeamStandingLinePresenter : DataMapper<TeamStandingLineEntity, TeamStandingLineModel2>() {
    override fun transform(entity: TeamStandingLineEntity?) = when (entity) {
        is TeamStandingLineEntity -> TeamStandingPresentationMapper.map(entity)
        else -> null
    }
}
