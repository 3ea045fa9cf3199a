/*
 * Builds standings.Team from a team fragment, copying id and name and delegating logo, kit and
 * recent results to the mappers passed in.
 */
package app.standing.mapper

import app.fragments.TeamStandingFragment

object TeamDtoMappings {
    fun toTeamDomain(
        team: TeamStandingFragment,
        logoMapper: LogoImageMapper,
        kitMapper: KitImageMapper,
        lastMapper: LastDtoMapper
    ): standings.Team {
        return createTeamDomain(team, logoMapper, kitMapper, lastMapper)
    }

    private fun createTeamDomain(
        team: TeamStandingFragment,
        logoMapper: LogoImageMapper,
        kitMapper: KitImageMapper,
        lastMapper: LastDtoMapper
    ): standings.Team {
        // A null lastFive becomes an empty list and null entries are dropped, so [a, null, b]
        // reaches mapAll as [a, b].
        return standings.Team(
            id = team.id,
            name = team.name,
            logo = logoMapper.mapNonNull(team.logo),
            kit = kitMapper.mapNonNull(team.kit),
            lastFive = lastMapper.mapAll(team.lastFive?.filterNotNull() ?: emptyList())
        )
    }
}
