/*
 * Keeps the season id and maps matchList with MatchModelDataMapper, whose transform reports a
 * failing match and returns null for it.
 */
package app.mapper7

import match.center.TournamentSeasonModel
import sports.entity.TournamentSeasonEntity

fun TournamentSeasonEntity.toTournamentSeason(matchMapper: MatchModelDataMapper): TournamentSeasonModel {
    return TournamentSeasonModel(
        id = id,
        matchList = matchMapper.mapAll(matchList)
    )
}
