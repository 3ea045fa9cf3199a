/*
 * Adapts mapTeamDto to DataMapper, turning a TeamEntity into a TeamDto; null input yields null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.tournament.entity.TeamEntity
import statistics.TeamDto

class TeamDtoMapper : DataMapper<TeamEntity, TeamDto>() {
    override fun transform(input: TeamEntity?): TeamDto? {
        return input?.let {
            mapTeamDto(input)
        }
    }
}
