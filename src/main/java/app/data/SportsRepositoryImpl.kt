/*
 * Each request becomes one Apollo GraphQL call wrapped as an RxJava stream. Queries go through the
 * private query helper, which takes the single response, logs it, hands its data to a mapping
 * lambda and turns null data or a null mapped value into an error. The stored results reach
 * matchStore through doOnSuccess before the subscriber sees them. Live events use an Apollo
 * subscription instead, so they arrive as a Flowable of many events rather than one Single.
 */
package app.data

import app.comments.MatchEventSubscription
import app.comments.MatchLineupQuery
import app.comments.MatchStatusQuery
import app.comments.MatchSummaryQuery
import app.comments.OtherTourMatchListQuery
import app.comments.StatMatchQuery
import app.comments.StatSeasonMatchListQuery
import app.header.MatchHeader
import app.info.MatchInfo
import app.mapper.StatSeasonConverter
import app.mapper.TeamDetailMapper
import app.mapper.match.MatchMapper
import app.mapper.match.MatchMapper2
import app.mapper.match.UserMapper
import app.mapper2.SideMatchMapper
import app.mapper3.ResponseMapper
import app.mapping.EventMapper
import app.match.summary2.MatchListItem
import app.match.summary2.SummarySideTeamEntity
import app.matchutil.toMatchStatus
import app.match.summary2.SummaryMatchDataEntity
import app.statistic.StatisticMatchEntity
import app.status.ModelItem
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import etalon.sports.ru.extension.logResponse
import events.model.EventEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import match.center.MatchSummary
import sports.entity.MatchEntity

/**
 * [SportsRepository] on the app's Apollo client: each call sends its query and maps the answer
 * with the data mappers of its fragment. A missing match in an answer is an error. A match's lineup,
 * statistic, summary and season matches are kept in [matchStore]; its statistic and season matches
 * are read back from there when the gateway can't answer, and the gateway's error stands when the
 * store has none.
 */
internal class SportsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val lineupMapper: SideMatchMapper,
    private val statisticMapper: StatSeasonConverter,
    private val seasonMatchMapper: TeamDetailMapper,
    private val statusMapper: ResponseMapper,
    private val summaryMatchMapper: MatchMapper2,
    private val chatMessageMapper: UserMapper,
    private val standingMapper: MatchMapper,
    private val eventMapper: EventMapper,
    private val otherTourTeamMapper: app.mapper.match.TeamDetailMapper,
    private val matchStore: match.repository.MatchRepository
) : SportsRepository {

    /**
     * The lineup is saved on success but has no stored fallback, so a failed call reaches the
     * caller unchanged.
     */
    override fun getMatchLineup2(matchId: String): Single<MatchHeader> =
        query(MatchLineupQuery(Input.fromNullable(matchId))) {
            lineupMapper.map(it.statMatch?.fragments?.matchLineupMatchFragment)
        }.doOnSuccess(matchStore::saveLineup)

    /**
     * On any error, including the NullPointerException for an answer without data, the stored
     * statistic is tried; if that read also fails, its error is dropped and the gateway's original
     * error is passed on.
     */
    override fun getMatchStatistic2(matchId: String): Single<StatisticMatchEntity> =
        query(StatMatchQuery(matchId)) {
            statisticMapper.map(it.stat_match?.fragments?.statMatchStatFragment)
        }.doOnSuccess(matchStore::saveStatistic)
            .onErrorResumeNext { error -> matchStore.getStatistic(matchId).onErrorResumeNext(Single.error(error)) }

    /**
     * The matches of the match's tour (round), each with its round's number.
     */
    override fun getOtherTourMatchList(matchId: String): Single<MatchInfo> =
        query(OtherTourMatchListQuery(Input.fromNullable(matchId))) { data ->
            data.statMatch?.fragments?.otherMatchStatMatchFragment?.let { match ->
                val round = match.tournamentRound?.number?.toString().orEmpty()
                // Null tour entries and entries without the fragment are dropped by mapNotNull,
                // and a null list gives an empty one. Every item gets the same round string: round
                // number 5 gives "5", no round gives "".
                MatchInfo(match.tourMatches.orEmpty().mapNotNull { tourMatch ->
                    tourMatch?.fragments?.otherMatchTourMatchesFragment?.let { other ->
                        MatchListItem(
                            id = other.id,
                            status = other.matchStatus.toMatchStatus(),
                            scheduledAt = other.scheduledAtStamp.toLong(),
                            home = other.home?.let {
                                // A side without data stays null; otherwise score and penalty
                                // score are copied, and the team goes through otherTourTeamMapper,
                                // which gets null when the team has no fragment.
                                SummarySideTeamEntity(it.score, it.penaltyScore, otherTourTeamMapper.map(it.team?.fragments?.statTeamChildFragment))
                            },
                            away = other.away?.let {
                                SummarySideTeamEntity(it.score, it.penaltyScore, otherTourTeamMapper.map(it.team?.fragments?.statTeamChildFragment))
                            },
                            round = round,
                            currentMinute = other.currentMinute
                        )
                    }
                })
            }
        }

    /**
     * The matches of all requested seasons are flattened into one list: null seasons add nothing,
     * while null match entries reach mapAll as null fragments. On error, the stored matches for
     * this team and these seasons are used only if there is at least one, so an empty stored list
     * is treated like none and the original error is emitted.
     */
    override fun getMatchListBySeason(teamId: String, seasonIds: List<String>): Single<List<MatchEntity>> =
        query(StatSeasonMatchListQuery(seasonIds, Input.fromNullable(teamId))) { data ->
            data.stat_season.orEmpty().flatMap { season ->
                season?.fragments?.statSeasonParentFragment?.matches.orEmpty()
                    .map { it?.fragments?.statMatchFragment }
            }.let(seasonMatchMapper::mapAll)
        }.doOnSuccess(matchStore::saveSeasons).onErrorResumeNext { error ->
            matchStore.getMatchesByIds(teamId, seasonIds).filter { it.isNotEmpty() }.switchIfEmpty(Single.error(error))
        }

    /**
     * The status is neither saved nor read from the store, so each call depends on the gateway
     * answering.
     */
    override fun getMatchStatus2(matchId: String): Single<ModelItem> =
        query(MatchStatusQuery(Input.fromNullable(matchId))) {
            statusMapper.map(it.statMatch?.fragments?.matchStatusFragment)
        }

    /**
     * No query of the app asks for the matches of a day: the day has no match teasers, and the
     * feed's tabs that come with them still show.
     */
    override fun getMatchTeaser2(date: String): Single<List<MatchEntity>> = Single.just(emptyList())

    /**
     * The match, its chat's last messages (the match's chat has the match's id) and, when the
     * summary names a standing, the season's table cut to the given teams.
     */
    override fun getMatchSummaryWithBookmaker(summary: MatchSummary): Single<SummaryMatchDataEntity> =
        query(
            MatchSummaryQuery(
                matchId = Input.fromNullable(summary.matchId),
                chatId = summary.matchId,
                idTeams = Input.fromNullable(summary.standing?.idTeams),
                seasonId = summary.standing?.seasonId.orEmpty()
            )
        ) { data ->
            summaryMatchMapper.map(data.stat_match?.fragments?.matchSummaryMainMatch)?.let { match ->
                SummaryMatchDataEntity(
                    id = summary.matchId,
                    statisticMatch = match,
                    chatMessages = chatMessageMapper.mapAll(
                        data.chatMessages?.list.orEmpty().map { it?.fragments?.parentChatMessageFragment }
                    ),
                    statisticSeason = standingMapper.mapAll(data.stat_season.orEmpty())
                )
            }
        }.doOnSuccess(matchStore::saveSummary)

    /**
     * The match id is sent as a one-item list. Responses are buffered while the subscriber is
     * slow, concatMap keeps them in order, and a response with no event, or one that eventMapper
     * maps to null, is skipped instead of ending the stream.
     */
    override fun getMatchSubscribe2(matchId: String): Flowable<EventEntity> =
        Rx2Apollo.from(
            apolloClient.subscribe(MatchEventSubscription(matchId = Input.fromNullable(listOf(matchId)))),
            BackpressureStrategy.BUFFER
        ).concatMap { response ->
            eventMapper.map(response.data?.matchEvent?.fragments?.matchEventFragment?.event)
                ?.let { Flowable.just(it) } ?: Flowable.empty()
        }

    /**
     * singleOrError makes the call fail when Apollo emits no response or more than one. Responses
     * are logged before mapping, so even an answer that then fails is logged. The error's message
     * is the operation's name, which tells which query came back empty.
     */
    private fun <D : com.apollographql.apollo.api.Operation.Data, T : Any> query(
        query: com.apollographql.apollo.api.Query<D, D, *>,
        map: (D) -> T?
    ): Single<T> =
        Rx2Apollo.from(apolloClient.query(query)).singleOrError()
            .doOnSuccess { response -> logResponse(response) }
            .flatMap { response ->
                response.data?.let(map)?.let { Single.just(it) }
                    ?: Single.error(NullPointerException(query.name().name()))
            }
}
