/*
 * Maps a full tournament season, including its matches, through the given MatchModelDataMapper; a
 * null input gives a null output.
 */
package app.mapper7

import app.base.DataMapper
import match.center.TournamentSeasonModel
import sports.entity.TournamentSeasonEntity

class TournamentSeasonMapper(private val matchMapper: MatchModelDataMapper) :
    DataMapper<TournamentSeasonEntity, TournamentSeasonModel>() {
    override fun transform(value: TournamentSeasonEntity?): TournamentSeasonModel? {
        return value?.toTournamentSeason(matchMapper)
    }
}
