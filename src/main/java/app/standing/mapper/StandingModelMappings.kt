/*
 * Builds the TeamStandingModel from a domain TeamStanding, copying idSeason and passing total,
 * home and away through one line mapper.
 */
package app.standing.mapper

import app.standings.model.TeamStandingModel
import standings.TeamStanding

object StandingModelMappings {
    fun toStandingModel(teamStanding: TeamStanding, lineMapper: TeamLineModelMapper): TeamStandingModel {
        return createStandingModel(teamStanding, lineMapper)
    }

    private fun createStandingModel(teamStanding: TeamStanding, lineMapper: TeamLineModelMapper): TeamStandingModel {
        // toMutableList gives each table a new list that the model can change.
        return TeamStandingModel(
            idSeason = teamStanding.idSeason,
            totalList = lineMapper.mapAll(teamStanding.total).toMutableList(),
            homeList = lineMapper.mapAll(teamStanding.home).toMutableList(),
            awayList = lineMapper.mapAll(teamStanding.away).toMutableList()
        )
    }
}
