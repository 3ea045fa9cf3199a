/*
 * Top-level match center mapper that converts a MatchCenterEntity by mapping its
 * tournament-with-match list through the injected TournamentWithMatchMapper.
 */
package app.mapper7

import app.base.DataMapper
import match.center.MatchCenterModel
import sports.entity.MatchCenterEntity

class TournamentMatchMapper(private val tournamentMatchModelDataMapper: TournamentWithMatchMapper) :
    DataMapper<MatchCenterEntity, MatchCenterModel>() {
    override fun transform(value: MatchCenterEntity?): MatchCenterModel? {
        return value?.toTournamentMatch(tournamentMatchModelDataMapper)
    }
}
