/*
 * Implements the repository by forwarding each call to one MatchDao method, passing every argument
 * through unchanged and in the same order; no caching, mapping or threading is added here. Several
 * DAO methods carry other names than the repository's, so this mapping is where to look when
 * tracing a call.
 */
package match.repository

import app.chat.dao.MatchDao
import app.match.summary2.SummaryMatchDataEntity
import app.statistic.StatisticMatchEntity
import io.reactivex.Single
import sports.match.SideMatch
import sports.entity.MatchEntity
import app.match.status.MatchStatus

class MatchRepositoryImpl(
    private val matchDao: MatchDao
) : MatchRepository {

    override fun getStatistic(matchId: String): Single<StatisticMatchEntity> {
        return matchDao.getStatisticMatch(matchId)
    }

    override fun getMatchesByStatus(date: Long, timeShift: Int, id: String, status: MatchStatus, nationalTeamId: String): Single<List<MatchEntity>> {
        return matchDao.getMatchesNearTime(date, timeShift, id, status, nationalTeamId)
    }

    /**
     * Lineups are stored through insertMatchSummary, while saveSummary uses insertMatchInfo.
     */
    override fun saveLineup(lineup: SideMatch) {
        matchDao.insertMatchSummary(lineup)
    }

    override fun getMatchesPage(
        date: Long,
        timeShift: Int,
        id: String,
        page: Int,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<List<MatchEntity>> {
        return matchDao.getUpcomingMatches(date, timeShift, id, page, status, nationalTeamId)
    }

    override fun saveSeasons(seasonList: List<MatchEntity>) {
        matchDao.insertMatches(seasonList)
    }

    override fun getMatchesByIds(id: String, ids: List<String>): Single<List<MatchEntity>> {
        return matchDao.getMatchesBySeasons(id, ids)
    }

    /**
     * Keeps getNearestMatch's argument order, which differs from getMatchesByStatus: id precedes
     * timeShift.
     */
    override fun getMatch(
        date: Long,
        id: String,
        timeShift: Int,
        page: Int,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<MatchEntity> {
        return matchDao.getNearestMatch(date, id, timeShift, page, status, nationalTeamId)
    }

    override fun saveSummary(summary: SummaryMatchDataEntity) {
        matchDao.insertMatchInfo(summary)
    }

    override fun saveStatistic(statistic: StatisticMatchEntity) {
        matchDao.insertStatisticMatch(statistic)
    }
}
