/*
 * Maps a Tournament to a TournamentMatchEntity, passing the TournamentMapper and the
 * TeamDetailMapper on to toTournamentMatch; a null tournament gives null.
 */
package app.mapper

import app.base.DataMapper
import app.comments.Tournament
import sports.entity.TournamentMatchEntity

class TournamentMatchEntityMapper(
    private val tournamentEntityDataMapper: TournamentMapper,
    private val matchEntityDataMapper: TeamDetailMapper
) : DataMapper<Tournament, TournamentMatchEntity>() {
    override fun transform(tournament: Tournament?): TournamentMatchEntity? {
        return tournament?.toTournamentMatch(tournamentEntityDataMapper, matchEntityDataMapper)
    }
}
