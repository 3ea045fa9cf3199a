/*
 * Exposes one team's statistics and a tournament's seasons as RxJava Singles of models.
 */
package app.teamstats

import io.reactivex.Single
import statistics.StatisticSeasonModel
import statistics.StatisticTeamModel

interface TeamSeasonRepository {
    fun getStatTeam(): Single<StatisticTeamModel>
    fun getSeasons(tournamentId: String): Single<List<StatisticSeasonModel>>
}
