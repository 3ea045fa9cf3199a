/*
 * Declares the match data operations: one-shot Single lookups by match, team or status id, two
 * Flowable streams for a dated match list and a live event feed, and one synchronous flag check.
 */
package app.match

import events.model.EventEntity
import app.header.MatchHeader
import app.info.MatchInfo
import match.center.MatchModel2
import match.center.MatchSummary
import match.statistic2.StatisticMatchModel2
import app.status.ModelItem
import app.match.summary2.SummaryMatchDataEntity
import io.reactivex.Flowable
import io.reactivex.Single

interface MatchRepository {
    fun getStatistics(matchId: String): Single<StatisticMatchModel2>
    /**
     * Synchronous, unlike every other member, so callers can read it without subscribing.
     */
    fun isEnabled(): Boolean
    fun getMatchInfo(matchId: String): Single<MatchInfo>
    fun getTeamMatches(
        teamId: String,
        seasonIds: List<String>
    ): Single<List<MatchModel2>>

    fun getMatchStatus(statusMatchId: String): Single<ModelItem>
    fun getMatchHeader(matchId: String): Single<MatchHeader>
    fun observeMatchesByDate(): Flowable<List<MatchModel2>>
    fun getMatchCenter(value: MatchSummary): Single<SummaryMatchDataEntity>
    fun observeMatchFeed(matchId: String): Flowable<EventEntity>
}
