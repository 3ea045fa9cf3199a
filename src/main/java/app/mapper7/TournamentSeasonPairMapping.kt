/*
 * The seasons list goes through mapAll on the light mapper. The single currentTournamentSeason
 * goes through map on the full mapper and becomes currentTournamentSeasonList.
 */
package app.mapper7

import match.center.TeamSeasonModel
import sports.entity.TeamSeasonEntity

fun TeamSeasonEntity.toTournamentSeasonPair(
    lightTournamentSeasonMapper: LightTournamentSeasonMapper,
    tournamentSeasonMapper: TournamentSeasonMapper,
): TeamSeasonModel {
    return TeamSeasonModel(
        tournamentSeasonList = lightTournamentSeasonMapper.mapAll(
            tournamentSeasonList
        ),
        currentTournamentSeasonList = tournamentSeasonMapper.map(currentTournamentSeason)
    )
}
