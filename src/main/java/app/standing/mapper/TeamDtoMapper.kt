/*
 * Turns a team fragment into standings.Team. Null gives null; otherwise the held logo, kit and
 * recent-result mappers are passed to TeamDtoMappings.
 */
package app.standing.mapper

import app.base.DataMapper
import app.fragments.TeamStandingFragment

class TeamDtoMapper(
    private val logoMapper: LogoImageMapper,
    private val kitMapper: KitImageMapper,
    private val lastMapper: LastDtoMapper
) : DataMapper<TeamStandingFragment, standings.Team>() {
    override fun transform(input: TeamStandingFragment?): standings.Team? {
        if (input == null) return null
        return TeamDtoMappings.toTeamDomain(input, logoMapper, kitMapper, lastMapper)
    }
}
