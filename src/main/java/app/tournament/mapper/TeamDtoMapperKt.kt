/*
 * Builds a TeamDto that carries only the entity's id.
 */
package app.tournament.mapper

import app.tournament.entity.TeamEntity
import statistics.TeamDto

fun mapTeamDto(input: TeamEntity) = with(input) {
    TeamDto(
        id = id
    )
}
