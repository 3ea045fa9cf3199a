/*
 * Builds the MatchCenterModel from a single argument: the mapAll result over the entity's
 * tournamentMatchList.
 */
package app.mapper7

import match.center.MatchCenterModel
import sports.entity.MatchCenterEntity

fun MatchCenterEntity.toTournamentMatch(tournamentWithMatchMapper: TournamentWithMatchMapper): MatchCenterModel {
    return MatchCenterModel(
        tournamentMatchList = tournamentWithMatchMapper.mapAll(tournamentMatchList)
    )
}
