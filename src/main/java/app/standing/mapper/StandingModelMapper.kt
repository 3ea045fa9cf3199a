/*
 * Converts a domain TeamStanding into TeamStandingModel, holding the TeamLineModelMapper that
 * StandingModelMappings applies to each of its three tables.
 */
package app.standing.mapper

import app.base.DataMapper
import app.standings.model.TeamStandingModel
import standings.TeamStanding

class StandingModelMapper(
    private val lineMapper: TeamLineModelMapper
) : DataMapper<TeamStanding, TeamStandingModel>() {
    override fun transform(input: TeamStanding?): TeamStandingModel? {
        if (input == null) return null
        return StandingModelMappings.toStandingModel(input, lineMapper)
    }
}
