/*
 * Converts a domain Team to TeamModel. Null returns null; otherwise the held image and
 * recent-result mappers are handed to TeamModelMappings.
 */
package app.standing.mapper

import app.base.DataMapper
import etalon.sports.ru.standing.model.TeamModel

class TeamModelMapper(
    private val logoMapper: ImageModelMapper,
    private val lastMapper: LastModelMapper
) : DataMapper<standings.Team, TeamModel>() {
    override fun transform(input: standings.Team?): TeamModel? {
        if (input == null) return null
        return TeamModelMappings.toTeamModel(input, logoMapper, lastMapper)
    }
}
