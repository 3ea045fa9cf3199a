package app.data

import app.header.MatchHeader
import app.info.MatchInfo
import app.match.summary2.SummaryMatchDataEntity
import app.statistic.StatisticMatchEntity
import app.status.ModelItem
import events.model.EventEntity
import io.reactivex.Flowable
import io.reactivex.Single
import match.center.MatchSummary
import sports.entity.MatchEntity

/**
 * The match centre's data from the backend: a match's lineups, statistic, status, summary, the
 * other matches of its tour, a team's matches, the matches of a day and the live events of a match.
 */
interface SportsRepository {

    fun getMatchLineup2(matchId: String): Single<MatchHeader>

    fun getMatchStatistic2(matchId: String): Single<StatisticMatchEntity>

    fun getOtherTourMatchList(matchId: String): Single<MatchInfo>

    fun getMatchListBySeason(teamId: String, seasonIds: List<String>): Single<List<MatchEntity>>

    fun getMatchStatus2(matchId: String): Single<ModelItem>

    /**
     * The matches of the day given as formatted by formatDate.
     */
    fun getMatchTeaser2(date: String): Single<List<MatchEntity>>

    fun getMatchSummaryWithBookmaker(summary: MatchSummary): Single<SummaryMatchDataEntity>

    fun getMatchSubscribe2(matchId: String): Flowable<EventEntity>
}
