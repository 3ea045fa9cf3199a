/*
 * Unlike the other mappings here, the tournament is mapped with mapNonNull rather than map, while
 * the matches go through mapAll.
 */
package app.mapper7

import match.center.TournamentMatchModel
import sports.entity.TournamentMatchEntity

fun TournamentMatchEntity.toTournamentWithMatch(
    tournamentMapper: TournamentMapper,
    matchMapper: MatchModelDataMapper,
): TournamentMatchModel {
    return TournamentMatchModel(
        tournament = tournamentMapper.mapNonNull(tournament),
        matchList = matchMapper.mapAll(matchList)
    )
}
