/*
 * Maps a season child fragment to a LightTournamentSeasonEntity through toTournamentStanding with
 * the TournamentMapper; a null season gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatSeasonChildFragment
import sports.entity.LightTournamentSeasonEntity

class TournamentStandingMapper(private val tournamentEntityDataMapper: TournamentMapper): DataMapper<StatSeasonChildFragment, LightTournamentSeasonEntity>() {
    override fun transform(season: StatSeasonChildFragment?): LightTournamentSeasonEntity? {
        return season?.toTournamentStanding(tournamentEntityDataMapper)
    }
}
