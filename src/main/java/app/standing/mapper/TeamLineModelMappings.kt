/*
 * Builds one TeamStandingLineModel from a domain StandingLine, copying rank, games, goals and
 * points unchanged and converting the nested team with TeamModelMapper.
 */
package app.standing.mapper

import etalon.sports.ru.standing.model.TeamModel
import etalon.sports.ru.standing.model.TeamStandingLineModel
import standings.StandingLine

object TeamLineModelMappings {
    fun toTeamLineModel(line: StandingLine, teamMapper: TeamModelMapper): TeamStandingLineModel {
        return createTeamLineModel(line, teamMapper)
    }

    private fun createTeamLineModel(line: StandingLine, teamMapper: TeamModelMapper): TeamStandingLineModel {
        // currentOutcome is stored under the name zone. The result of map is cast to TeamModel, so
        // each row's team has to map to a TeamModel.
        return TeamStandingLineModel(
            rank = line.rank,
            played = line.played,
            win = line.win,
            draw = line.draw,
            loss = line.loss,
            goalsFor = line.goalsFor,
            goalsAgainst = line.goalsAgainst,
            points = line.points,
            zone = line.currentOutcome,
            team = teamMapper.map(line.team) as TeamModel
        )
    }
}
