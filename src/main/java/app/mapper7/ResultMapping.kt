/*
 * Produces a TeamSeasonListModel whose teamSeasonList is the mapAll result over the holder's
 * teamSeasons.
 */
package app.mapper7

import match.center.TeamSeasonListModel
import sports.entity.TeamSeasonHolder

fun TeamSeasonHolder.toResult(tournamentSeasonPairMapper: TournamentSeasonPairMapper): TeamSeasonListModel {
    return TeamSeasonListModel(
        teamSeasonList = tournamentSeasonPairMapper.mapAll(teamSeasons)
    )
}
