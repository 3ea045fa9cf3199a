package app.match

import events.model.EventEntity
import app.header.MatchHeader
import app.info.MatchInfo
import match.center.MatchModel2
import match.center.MatchSummary
import match.statistic2.StatisticMatchModel2
import app.status.ModelItem
import app.match.summary2.SummaryMatchDataEntity
import cn.h_2
import cn.v_2

interface MatchRepository {
    fun getStatistics(matchId: String): v_2<StatisticMatchModel2>
    /**
     * In MatchRepositoryImpl this reports the remote betting flag, not a per-match setting.
     */
    fun isEnabled(): Boolean
    fun getMatchInfo(matchId: String): v_2<MatchInfo>
    fun getTeamMatches(
        teamId: String,
        seasonIds: List<String>
    ): v_2<List<MatchModel2>>

    fun getMatchStatus(statusMatchId: String): v_2<ModelItem>
    fun getMatchHeader(matchId: String): v_2<MatchHeader>
    /**
     * Takes no date argument; MatchRepositoryImpl uses the Date injected at construction.
     */
    fun observeMatchesByDate(): h_2<List<MatchModel2>>
    fun getMatchCenter(value: MatchSummary): v_2<SummaryMatchDataEntity>
    fun observeMatchFeed(matchId: String): h_2<EventEntity>
}
