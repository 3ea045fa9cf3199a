/*
 * Converts a team entity, mapping its id, name, logo, kit and last-five list.
 */
package app.mapper7

import etalon.sports.ru.match.domain.model.TeamModel
import sports.entity.TeamEntity

fun TeamEntity.toTeamModel(
    logoMapper: LogoMapper,
    lastFiveMapper: LastFiveMapper,
): TeamModel {
    return TeamModel(
        id = id,
        teamName = name,
        logosModel = logoMapper.map(logo),
        logoKitModel = logoMapper.map(kit),
        lastFive = lastFiveMapper.mapAll(lastFiveList?.toList() ?: listOf()),
    )
}
