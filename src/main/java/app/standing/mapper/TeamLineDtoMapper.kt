/*
 * DataMapper from a StatTeamStandingLine fragment to a StandingLine. It holds the TeamDtoMapper
 * that TeamLineDtoMappings uses for the row's team.
 */
package app.standing.mapper

import app.base.DataMapper

class TeamLineDtoMapper(
    private val teamMapper: TeamDtoMapper
) : DataMapper<app.fragments.StatTeamStandingLine, standings.StandingLine>() {
    override fun transform(input: app.fragments.StatTeamStandingLine?): standings.StandingLine? {
        if (input == null) return null
        return TeamLineDtoMappings.toTeamLineDomain(input, teamMapper)
    }
}
