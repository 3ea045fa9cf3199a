/*
 * Builds a TeamEntity from a team fragment, mapping logo, kit and form through their mappers. A
 * null form list reaches mapAll as an empty list.
 */
package app.mapper

import app.fragments.StatTeamChildFragment
import sports.entity.TeamEntity

fun StatTeamChildFragment.toTeamMatch(logoMapper: ImageMapper, kitMapper: KitMapper, lastFiveMapper: FormMapper): TeamEntity {
    return TeamEntity(id, name, logoMapper.mapNonNull(logo), kitMapper.mapNonNull(kit), lastFiveMapper.mapAll(lastFive?.toList() ?: emptyList()))
}
