/*
 * Implements MatchRepository by forwarding each call to SportsRepository and passing some results
 * through the injected mappers. The remote config check drives both isEnabled and the per-match
 * marking in observeMatchesByDate. That dated stream is built from the injected Date, not from the
 * current time when it is called.
 */
package app.match

import app.config2.ConfigSource
import app.data.SportsRepository
import events.model.EventEntity
import app.header.MatchHeader
import app.info.MatchInfo
import app.mapper7.MatchModelDataMapper
import app.mapper7.TournamentMatchMapper
import match.center.MatchModel2
import match.center.MatchSummary
import match.statistic2.StatisticMatchModel2
import statistics.mapper.StatisticMatchMapper
import app.status.ModelItem
import app.match.summary2.SummaryMatchDataEntity
import io.reactivex.Flowable
import io.reactivex.Single
import etalon.sports.ru.extension.formatDate
import java.util.Date

class MatchRepositoryImpl
    (
    private val repository: SportsRepository,
    private val statisticMapper: StatisticMatchMapper,
    private val matchMapper: MatchModelDataMapper,
    private val matchCenterMapper: TournamentMatchMapper,
    private val remoteConfigRepository: ConfigSource,
    private val date: Date
) : app.match.MatchRepository {
    override fun getMatchHeader(matchId: String): Single<MatchHeader> =
        repository.getMatchLineup2(matchId)

    // Only getStatistics, getTeamMatches and observeMatchesByDate map results here; the other
    // calls return the SportsRepository types unchanged.
    override fun getStatistics(matchId: String): Single<StatisticMatchModel2> =
        repository.getMatchStatistic2(matchId).map(statisticMapper::map)

    override fun isEnabled(): Boolean = remoteConfigRepository.isWithinSessionLimit()

    override fun getMatchInfo(matchId: String): Single<MatchInfo> =
        repository.getOtherTourMatchList(matchId)

    override fun getTeamMatches(
        teamId: String,
        seasonIds: List<String>
    ): Single<List<MatchModel2>> =
        repository.getMatchListBySeason(teamId, seasonIds).map(matchMapper::mapAll)

    override fun getMatchStatus(statusMatchId: String): Single<ModelItem> =
        repository.getMatchStatus2(statusMatchId)

    // Mapping happens before the Single becomes a Flowable, so subscribers get one list and then
    // completion. The config is checked once per match, not once per list.
    override fun observeMatchesByDate(): Flowable<List<MatchModel2>> {
        return repository.getMatchTeaser2(formatDate(date.time))
            .map {
                matchMapper.mapAll(it).onEach { match ->
                    match.markLiveIfEnabled()
                }
            }
            .toFlowable()
    }

    override fun getMatchCenter(value: MatchSummary): Single<SummaryMatchDataEntity> =
        repository.getMatchSummaryWithBookmaker(value)

    override fun observeMatchFeed(matchId: String): Flowable<EventEntity> =
        repository.getMatchSubscribe2(matchId)

    // Only ever sets isFavorite to true, and only for a match with betting odds while the config
    // check passes. Any other match keeps the value the mapper gave it.
    private fun MatchModel2.markLiveIfEnabled() {
        if (remoteConfigRepository.isWithinSessionLimit()) {
            if (this.bettingOddList.isNotEmpty()) this.isFavorite = true
        }
    }
}
