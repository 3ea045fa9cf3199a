/*
 * Pairs a tournament with its matches. It holds a TournamentMapper and a MatchModelDataMapper and
 * forwards them, under the extension's parameter names, to convert each TournamentMatchEntity.
 */
package app.mapper7

import app.base.DataMapper
import match.center.TournamentMatchModel
import sports.entity.TournamentMatchEntity

class TournamentWithMatchMapper(
    private val tournamentModelDataMapper: TournamentMapper,
    private val matchModelDataMapper: MatchModelDataMapper,
) : DataMapper<TournamentMatchEntity, TournamentMatchModel>() {
    override fun transform(value: TournamentMatchEntity?): TournamentMatchModel? {
        return value?.toTournamentWithMatch(
            tournamentMapper = tournamentModelDataMapper,
            matchMapper = matchModelDataMapper
        )
    }
}
