/*
 * Adapts SeasonsDataSource entities into statistics models for a single team, mapping each result
 * and then applying the project's scheduler extension.
 */
package app.teamstats

import io.reactivex.Single
import etalon.sports.ru.extension.applySchedulers
import statistics.StatisticSeasonModel
import statistics.StatisticTeamModel
import app.tournament.mapper.TournamentDetailDtoMapper

class TeamSeasonRepositoryImpl(
    private val seasonRepository: SeasonsDataSource,
    private val statTeamModelMapper: TournamentDetailDtoMapper,
    private val teamId: String = "juventus_turin"
) : TeamSeasonRepository {
    override fun getStatTeam(): Single<StatisticTeamModel> =
        seasonRepository.getStatisticTeamSeasons(teamId)
            .map(statTeamModelMapper::mapNonNull)
            .map { response -> response }
            .applySchedulers()

    override fun getSeasons(tournamentId: String): Single<List<StatisticSeasonModel>> =
        seasonRepository.getSeasonsTables(teamId, tournamentId)
            .map(statTeamModelMapper::mapSeasonsToModel)
            .map { response -> response.seasons }
            .applySchedulers()
}
