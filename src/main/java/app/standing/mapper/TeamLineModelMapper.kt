/*
 * Converts a domain StandingLine into a TeamStandingLineModel. Null stays null, and the held
 * TeamModelMapper is passed to TeamLineModelMappings for the row's team.
 */
package app.standing.mapper

import app.base.DataMapper
import etalon.sports.ru.standing.model.TeamStandingLineModel

class TeamLineModelMapper(
    private val teamMapper: TeamModelMapper
) : DataMapper<standings.StandingLine, TeamStandingLineModel>() {
    override fun transform(input: standings.StandingLine?): TeamStandingLineModel? {
        if (input == null) return null
        return TeamLineModelMappings.toTeamLineModel(input, teamMapper)
    }
}
