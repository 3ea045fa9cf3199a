package local

import app.tournament.entity.SeasonsEntity
import app.tournament.entity.TeamSeasonsEntity
import io.reactivex.Single

/**
 * The stored copy of a team's seasons and of a tournament's season tables, read when the network
 * fails.
 */
interface SeasonsLocalDataSource {
    fun saveStatTeam(statTeam: TeamSeasonsEntity)
    fun getStatTeam(teamId: String): Single<TeamSeasonsEntity>
    fun saveSeasons(seasons: SeasonsEntity)
    fun getSeasonsByTournament(tournamentId: String): Single<SeasonsEntity>
}
