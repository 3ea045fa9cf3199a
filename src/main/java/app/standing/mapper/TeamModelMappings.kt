/*
 * Builds a TeamModel from a domain Team, copying id and name and converting the rest through the
 * given mappers.
 */
package app.standing.mapper

import etalon.sports.ru.standing.model.TeamModel

object TeamModelMappings {
    fun toTeamModel(
        team: standings.Team,
        logoMapper: ImageModelMapper,
        lastMapper: LastModelMapper
    ): TeamModel {
        return createTeamModel(team, logoMapper, lastMapper)
    }

    private fun createTeamModel(
        team: standings.Team,
        logoMapper: ImageModelMapper,
        lastMapper: LastModelMapper
    ): TeamModel {
        // Logo and kit both go through the same ImageModelMapper, so the kit also ends up as a
        // LogoModel.
        return TeamModel(
            id = team.id,
            name = team.name,
            logo = logoMapper.mapNonNull(team.logo),
            kit = logoMapper.mapNonNull(team.kit),
            lastFive = lastMapper.mapAll(team.lastFive)
        )
    }
}
