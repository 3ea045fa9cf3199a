/*
 * Turns a query's TeamStanding into the domain TeamStanding, holding the line mapper that
 * StandingDtoMappings needs for the total, home and away tables.
 */
package app.standing.mapper

import app.base.DataMapper
import app.comments.StandingGetByIdQuery
import standings.TeamStanding

class StandingDtoMapper(
    private val lineMapper: TeamLineDtoMapper
) : DataMapper<StandingGetByIdQuery.TeamStanding, TeamStanding>() {
    override fun transform(input: StandingGetByIdQuery.TeamStanding?): TeamStanding? {
        if (input == null) return null
        return StandingDtoMappings.toStandingDomain(input, lineMapper)
    }
}
