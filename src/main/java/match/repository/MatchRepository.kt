/*
 * Declares the match data operations: reads return RxJava Single streams of entities, while saves
 * return nothing. The list and single-match queries share the date, timeShift, id, status and
 * nationalTeamId filters, and the paged ones add page.
 */
package match.repository

import app.match.summary2.SummaryMatchDataEntity
import app.statistic.StatisticMatchEntity
import io.reactivex.Single
import sports.match.SideMatch
import sports.entity.MatchEntity
import app.match.status.MatchStatus

interface MatchRepository {

    fun getStatistic(matchId: String): Single<StatisticMatchEntity>
    fun getMatchesByStatus(
        date: Long,
        timeShift: Int,
        id: String,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<List<MatchEntity>>
    fun saveLineup(lineup: SideMatch)
    fun getMatchesPage(
        date: Long,
        timeShift: Int,
        id: String,
        page: Int,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<List<MatchEntity>>
    fun saveSeasons(seasonList: List<MatchEntity>)
    fun getMatchesByIds(id: String, ids: List<String>): Single<List<MatchEntity>>
    /**
     * Parameter order differs from getMatchesByStatus: id comes before timeShift here.
     */
    fun getMatch(
        date: Long,
        id: String,
        timeShift: Int,
        page: Int,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<MatchEntity>
    fun saveSummary(summary: SummaryMatchDataEntity)
    fun saveStatistic(statistic: StatisticMatchEntity)
}
