package local

import app.tournament.entity.SeasonsEntity
import app.tournament.entity.TeamSeasonsEntity
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the last team seasons by team id and the last season tables by tournament id in memory,
 * for as long as the app runs. A key never saved gives an error, as a failed read of the store.
 */
class SeasonsMemoryDataSource : SeasonsLocalDataSource {

    private val statTeams = ConcurrentHashMap<String, TeamSeasonsEntity>()

    private val seasons = ConcurrentHashMap<String, SeasonsEntity>()

    override fun saveStatTeam(statTeam: TeamSeasonsEntity) {
        statTeams[statTeam.id] = statTeam
    }

    override fun getStatTeam(teamId: String): Single<TeamSeasonsEntity> =
        statTeams[teamId]?.let { Single.just(it) } ?: Single.error(NoSuchElementException(teamId))

    override fun saveSeasons(seasons: SeasonsEntity) {
        this.seasons[seasons.id] = seasons
    }

    override fun getSeasonsByTournament(tournamentId: String): Single<SeasonsEntity> =
        seasons[tournamentId]?.let { Single.just(it) } ?: Single.error(NoSuchElementException(tournamentId))
}
