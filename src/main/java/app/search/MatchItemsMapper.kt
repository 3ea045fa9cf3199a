/*
 * Turns a match's summary data into the ordered list of display models for the summary screen, and
 * keeps that data current as live events arrive. buildSummary calls the private section builders
 * in a fixed order, and most of them add nothing when their data or the match status does not fit.
 * buildMatchEvent changes the same SummaryMatchDataEntity in place: it prepends or merges the
 * incoming event, moves the match from NEXT to LIVE, updates the minute and the home and away
 * scores, and posts time and score events on RxBus. The next buildSummary call reads these changed
 * events and scores. buildLiveEvents, for example, writes running scores and team names onto the
 * stored event objects.
 */
package app.search

import app.match.status.MatchStatus
import app.config2.ConfigSource
import app.device.RxBus
import app.match.events.MatchPenaltyScoreEvent
import app.match.events.MatchScoreEvent
import app.match.events.MatchTimeEvent
import app.match.summary2.SideStat
import app.match.summary2.SummaryChatMessageEntity
import app.match.summary2.SummaryMatchDataEntity
import app.match.summary2.SummaryStatisticStandingLineEntity
import app.match.summary3.HeadToHeadListModel
import app.match.summary3.HeadToHeadTotalStatModel
import app.match.summary3.MatchOtherTourModel
import app.match.summary3.MatchSummaryAction
import app.match.summary3.MatchSummaryActionModel
import app.match.summary3.MatchSummaryEmptyDetailModel
import app.match.summary3.MatchSummaryEmptyModel
import app.match.summary3.MatchSummaryEmptyStateModel
import app.match.summary3.MatchSummaryInfoModel
import app.match.summary3.MatchSummaryLabelModel
import app.match.summary3.MatchSummaryLivePenaltyShootoutModel
import app.match.summary3.MatchSummaryRedCardEventModel
import app.match.summary3.MatchSummaryScoreEventModel
import app.match.summary3.MatchSummaryTabType
import app.match.summary3.MatchSummaryTeaserModel
import app.match.summary3.SummaryStatisticStandingLineModel
import ads2.CustomAdNativeModel as NativeAdModel
import betting.BettingModel
import betting.BettingOddsModel
import betting.BookmakerLogoModel
import betting.BookmakerModel
import status.PlayerStatus
import events.model.EventEntity
import events.model.MatchScore
import events.model.PenaltyShootoutEvent
import events.model.PeriodInfo
import events.model.PlayerEvent
import events.model.RedCardEvent
import events.model.YellowRedCardEvent
import events.model.Score
import events.model.ScoreChangeEvent
import events.model.SubstitutionEvent
import events.model.TimedEvent
import etalon.sports.ru.extension.orZero
import etalon.sports.ru.extension.safeLet
import app.match.summary2.MatchListItem
import match.statistic2.MatchStatisticModel
import match.statistic2.StatisticType
import sports.entity.MatchPhase
import model.ListItem
import kotlin.math.abs

/**
 * Implements SummaryDataProvider. remoteConfigRepository is read only by buildLiveCard, to decide
 * whether the betting card may be shown.
 */
class MatchItemsMapper(
    private val remoteConfigRepository: ConfigSource
): app.match.summary.SummaryDataProvider {

    /**
     * seasonId and homeTournamentId only control the standing section, and ad only reaches the
     * teaser.
     */
    override fun buildSummary(
        data: SummaryMatchDataEntity,
        seasonId: String,
        homeTournamentId: String,
        ad: NativeAdModel?
    ): List<Any> {
        if (data == null) return emptyList()

        // Sections go in this order: teaser header, goals and red cards, first chat message,
        // empty-state model, betting card, match info, standing (upcoming only), other tours,
        // head-to-head (upcoming only), statistics (closed only), then the live event feed. A
        // builder returning null adds nothing.
        return mutableListOf<Any>().apply {
            buildPreMatchHeader(data, ad)?.let(::addAll)
            buildScoreChangeSection(data)?.let(::addAll)
            findFirstNote(data)?.let(::add)
            add(MatchSummaryEmptyStateModel())
            buildLiveCard(data)?.let(::add)
            addAll(buildInfoSection(data))
            buildStandingSection(data, seasonId, homeTournamentId)?.let(::addAll)
            buildOtherToursSection(data)?.let(::addAll)
            buildPenaltyItems(data)?.let(::addAll)
            if (data.statisticMatch.status == MatchStatus.CLOSED) {
                buildStatsSection(data)?.let(::addAll)
            }
            buildLiveEvents(data)?.let(::addAll)
        }
    }

    /**
     * Applies one live event to model in place and returns the same object. The order matters
     * because alreadyCounted must be read before the merge changes the stored event.
     */
    override fun buildMatchEvent(model: SummaryMatchDataEntity, event: EventEntity, matchId: String): SummaryMatchDataEntity {
        // The first event for a match still marked NEXT flips it to LIVE, so later isUpcoming
        // checks drop the standing and head-to-head sections.
        if (model.statisticMatch.status == MatchStatus.NEXT) {
            model.statisticMatch.status = MatchStatus.LIVE
        }
        val currentEvents = model.statisticMatch.events.orEmpty()
        // True when a stored score change with this id already has a scorer or assist, meaning its
        // goal was counted on an earlier call and must not be counted again. A stored entry with
        // neither, completed now by this event, is counted on this call.
        val alreadyCounted = event.value is ScoreChangeEvent && currentEvents.any { stored ->
            val storedValue = stored.value
            stored.id == event.id && storedValue is ScoreChangeEvent && (storedValue.goalScorer != null || storedValue.assist != null)
        }

        // A score change with a known id is merged into the stored one. Anything else is prepended
        // to a newly built list, so the latest arrival comes first.
        if (!updateExistingScoreChange(currentEvents, event)) {
            model.statisticMatch.events = ArrayList<EventEntity>().apply {
                add(event)
                addAll(currentEvents)
            }
        }

        val eventValue = event.value
        if (eventValue is TimedEvent) {
            // currentMinute holds text, so the numeric match time is stored as a string; a null
            // match time leaves the minute unchanged.
            eventValue.matchTime?.let { model.statisticMatch.currentMinute = it.toString() }
            if (!alreadyCounted) applyScoreChange(model, matchId, event)
            // Posted for every timed event, after any score update.
            RxBus.post(MatchTimeEvent(matchId, eventValue.matchTime.orZero()))
        }
        return model
    }

    /**
     * Increments the side's score for a goal with a scorer or assist, or its penalty score for a
     * scored shootout kick, then posts the new totals. Any other event leaves data as it is. Any
     * team value other than "home", ignoring case, counts for away.
     */
    private fun applyScoreChange(data: SummaryMatchDataEntity, matchId: String, event: EventEntity): SummaryMatchDataEntity? {
        val value = event.value
        if (value is ScoreChangeEvent && (value.goalScorer != null || value.assist != null)) {
            return safeLet(data.statisticMatch.home, data.statisticMatch.away) { homeSide, awaySide ->
                if (value.team.equals("home", ignoreCase = true)) {
                    homeSide.score = homeSide.score.inc()
                } else {
                    awaySide.score = awaySide.score.inc()
                }
                RxBus.post(MatchScoreEvent(matchId, homeSide.score, awaySide.score))
                data
            }
        } else if (value is PenaltyShootoutEvent) {
            return safeLet(data.statisticMatch.home, data.statisticMatch.away) { homeSide, awaySide ->
                if (value.team.equals("home", ignoreCase = true)) {
                    if (isScoredPenalty(value)) {
                        homeSide.penaltyScore = homeSide.penaltyScore.inc()
                    }
                } else {
                    if (isScoredPenalty(value)) {
                        awaySide.penaltyScore = awaySide.penaltyScore.inc()
                    }
                }
                // Missed kicks still post MatchPenaltyScoreEvent, with unchanged totals.
                RxBus.post(MatchPenaltyScoreEvent(matchId, homeSide.penaltyScore, awaySide.penaltyScore))
                data
            }
        }
        return data
    }

    /**
     * Finds a stored score change with the same id and copies only goalScorer onto it, so the
     * stored object stays in the list and the incoming event's other fields, assist included, are
     * dropped. Returns true on a merge, which tells buildMatchEvent not to prepend.
     */
    private fun updateExistingScoreChange(events: List<EventEntity>, event: EventEntity): Boolean {
        val existing = events.firstOrNull { it.id == event.id && it.value is ScoreChangeEvent && event.value is ScoreChangeEvent }

        if (existing == null) return false
        (existing.value as? ScoreChangeEvent)?.goalScorer = (event.value as? ScoreChangeEvent)?.goalScorer

        return true
    }

    /**
     * A score change without goalScorer counts as incomplete and is hidden from the goals block
     * and the live feed. Events that are not score changes are never incomplete.
     */
    private fun isIncompleteScoreChange(event: EventEntity): Boolean {
        val scoreEvent = event.value as? ScoreChangeEvent ?: return false
        return scoreEvent.goalScorer == null
    }

    /**
     * An empty model followed by one red-card block holding all the given card events.
     */
    private fun buildCommonValueItems(
        events: List<PlayerEvent>,
        isTop: Boolean
    ): List<ListItem> = mutableListOf<ListItem>().apply {
        add(MatchSummaryEmptyModel())
        add(MatchSummaryRedCardEventModel(events, isTop))
    }

    /**
     * Returns null when there are no events or no complete score changes. Otherwise it returns one
     * model holding the complete goals, sorted by match time.
     */
    private fun buildScoreChangesItem(
        events: List<EventEntity>,
        isTop: Boolean = false
    ): MatchSummaryScoreEventModel? {
        if (events.isEmpty()) return null

        val score = events
            .filter { !isIncompleteScoreChange(it) }
            .filterScoreChanges()

        return score
            .takeIf(List<ScoreChangeEvent>::isNotEmpty)
            ?.let { sortedScore ->
                MatchSummaryScoreEventModel(sortedScore, isTop)
            }
    }

    private fun isPenaltyShootout(event: EventEntity) = event.value is PenaltyShootoutEvent

    private fun isScoredPenalty(event: PenaltyShootoutEvent): Boolean = event.status == PlayerStatus.SCORED

    /**
     * True only for a MatchScore whose period is AWAITING_PENALTIES. Such scores are left out of
     * the live feed.
     */
    private fun isAwaitingPenalties(event: EventEntity): Boolean {
        val scoreEvent = event.value as? MatchScore ?: return false
        return scoreEvent.periodType === MatchPhase.AWAITING_PENALTIES
    }

    /**
     * Builds a label, then every event in stored order except shootout kicks, incomplete goals and
     * awaiting-penalties scores. The shootout kicks are grouped into one model placed at the
     * penalties period marker. Returns null when there are no events.
     */
    private fun buildLiveEvents(data: SummaryMatchDataEntity): List<Any>? {
        val allEvents = data.statisticMatch.events.orEmpty()
        if (allEvents.isEmpty()) return null
        return mutableListOf<Any>().apply {
            add(MatchSummaryLabelModel(MatchSummaryTabType.MATCH_LIVE))
            // Collects every shootout kick in timestamp order. It is inserted below only if a
            // PENALTIES period marker exists.
            val penaltyShootoutEventItem = MatchSummaryLivePenaltyShootoutModel()
            penaltyShootoutEventItem.penaltyShootoutList.addAll(
                allEvents
                    .filter(::isPenaltyShootout)
                    .sortedBy { it.timestamp }
                    .map { it.value as PenaltyShootoutEvent }
            )
            // Each goal shows the score after it: the goals counted in time order, as
            // applyScoreChange counts them.
            var homeGoals = 0
            var awayGoals = 0
            // Example: home, away and home goals in timestamp order get 1:0, 1:1 and 2:1. A goal
            // with an assist but no scorer is counted here, as in applyScoreChange, even though
            // the feed hides it.
            allEvents.sortedBy { it.timestamp }.mapNotNull { it.value as? ScoreChangeEvent }
                .filter { it.goalScorer != null || it.assist != null }
                .forEach { goal ->
                    if (goal.team.equals("home", ignoreCase = true)) homeGoals++ else awayGoals++
                    goal.score = "$homeGoals:$awayGoals"
                }
            val eventItems = mutableListOf<Any>()
            allEvents
                .filterNot {
                    isPenaltyShootout(it) || isIncompleteScoreChange(it) || isAwaitingPenalties(it)
                }.forEach { eventEntity ->
                    val eventItem = eventEntity.value
                    // Score items show the penalty totals once either side has scored a shootout
                    // kick, and the match score otherwise. For example, 1:1 with penalties 4:3
                    // shows 4:3. The values are the current totals, so every Score item shows the
                    // same numbers.
                    if (eventItem is Score) {
                        safeLet(data.statisticMatch.home, data.statisticMatch.away) { home, away ->
                            if (home.penaltyScore > 0 || away.penaltyScore > 0) {
                                eventItem.home = home.penaltyScore
                                eventItem.away = away.penaltyScore
                            } else {
                                eventItem.home = home.score
                                eventItem.away = away.score
                            }
                        }
                    } else if (eventItem is ScoreChangeEvent) {
                        eventItem.isConfirmed = if (data.statisticMatch.home?.team?.slug == "juventus_turin") {
                            eventItem.team == "home"
                        } else {
                            eventItem.team == "away"
                        }
                        // The note is the name of the event's team. Any team other than "home",
                        // ignoring case, gets the away name; player and substitution events below
                        // follow the same rule.
                        if ("home".equals(eventItem.team, ignoreCase = true)) {
                            eventItem.note = data.statisticMatch.home?.team?.name
                        } else {
                            eventItem.note = data.statisticMatch.away?.team?.name
                        }
                    } else if (eventItem is PlayerEvent) {
                        if ("home".equals(eventItem.team, ignoreCase = true)) {
                            eventItem.note = data.statisticMatch.home?.team?.name
                        } else {
                            eventItem.note = data.statisticMatch.away?.team?.name
                        }
                    } else if (eventItem is SubstitutionEvent) {
                        if ("home".equals(eventItem.team, ignoreCase = true)) {
                            eventItem.note = data.statisticMatch.home?.team?.name
                        } else {
                            eventItem.note = data.statisticMatch.away?.team?.name
                        }
                    }
                    // Events whose value is null are dropped.
                    if (eventItem != null) {
                        eventItems.add(eventItem)
                    }
                }
            // add(index) inserts the shootout model at the position of the last PENALTIES marker
            // and pushes the marker after it. Without such a marker the kicks are not shown.
            val lastPlayPeopleIndex = eventItems.indexOfLast { it is PeriodInfo && it.periodType === MatchPhase.PENALTIES }
            if (lastPlayPeopleIndex != -1) {
                eventItems.add(lastPlayPeopleIndex, penaltyShootoutEventItem)
            }
            addAll(eventItems)
        }
    }

    /**
     * Only the first odds entry is used. The card is null when the session limit check fails or
     * when the odds, the bookmaker or its details are missing.
     */
    private fun buildLiveCard(data: SummaryMatchDataEntity): BettingModel? {
        val singleOverview = data.statisticMatch.bettingOdds?.firstOrNull()
        val odds = singleOverview?.odd
        val selectedBookmaker = singleOverview?.bookmaker
        val selectedBookmakerInfo = selectedBookmaker?.details
        if (!remoteConfigRepository.isWithinSessionLimit() || odds == null || selectedBookmaker == null || selectedBookmakerInfo == null) return null

        return BettingModel(
            bettingOdds = BettingOddsModel(
                home = odds.home,
                draw = odds.draw,
                away = odds.away
            ),
            bookmaker = BookmakerModel(
                id = selectedBookmaker.id,
                logo = BookmakerLogoModel(
                    url = selectedBookmakerInfo.logo.url,
                    width = selectedBookmakerInfo.logo.width,
                    height = selectedBookmakerInfo.logo.height
                ),
                url = selectedBookmakerInfo.url,
                bonusButton = selectedBookmakerInfo.bonusButtonColor,
                bonusButtonText = selectedBookmakerInfo.bonusButtonText,
                bonusNoOddsText = selectedBookmakerInfo.bonusNoOddsText,
                primaryColor = selectedBookmakerInfo.primaryColor,
                secondaryColor = selectedBookmakerInfo.secondaryColor,
                customAd = selectedBookmakerInfo.customAd
            )
        ).apply {
            // The card is always marked selected and stamped with the match status.
            selected = true
            step = data.statisticMatch.status
        }
    }

    /**
     * Only the first chat message is shown; the result is null when there are none.
     */
    private fun findFirstNote(data: SummaryMatchDataEntity): SummaryChatMessageEntity? {
        if (data.chatMessages.isEmpty()) return null
        return data.chatMessages.first()
    }

    /**
     * Null when events is null. When red or yellow-red cards exist, the card block gets the top
     * flag and the goals block does not; otherwise the goals block is top. The list is empty when
     * there are neither cards nor complete goals.
     */
    private fun buildScoreChangeSection(data: SummaryMatchDataEntity): List<ListItem>? {
        val events = data.statisticMatch.events ?: return null
        val valueEvents = events.filterCommonValues()
        return mutableListOf<ListItem>().apply {
            if (valueEvents.isNotEmpty()) {
                buildScoreChangesItem(events)?.let(::add)
                addAll(buildCommonValueItems(valueEvents, isTop = true))
            } else {
                buildScoreChangesItem(events, isTop = true)?.let(::add)
            }
        }
    }

    /**
     * Runs only for upcoming matches and builds the head-to-head totals, then one row per past
     * meeting. Missing counts and scores default to 0, and loss is used as the away side's wins.
     */
    private fun buildPenaltyItems(data: SummaryMatchDataEntity): List<ListItem>? {
        if (!isUpcoming(data)) return null
        return mutableListOf<ListItem>().apply {
            val winsHome = data.statisticMatch.versus?.stat?.win ?: 0
            val winsAway = data.statisticMatch.versus?.stat?.loss ?: 0
            val draws = data.statisticMatch.versus?.stat?.draw ?: 0
            val matches = data.statisticMatch.versus?.stat?.matches ?: 0
            val home = data.statisticMatch.home?.team
            val away = data.statisticMatch.away?.team
            add(HeadToHeadTotalStatModel(matches, winsHome, draws, winsAway, home, away))

            data.statisticMatch.lastMatches?.matches?.forEach {
                val homeScore = it.home?.score ?: 0
                val homePenalty = it.home?.penaltyScore ?: 0
                val awayScore = it.away?.score ?: 0
                val awayPenalty = it.away?.penaltyScore ?: 0
                val season = it.season?.tournament?.name.orEmpty()
                val homeTeam = it.home?.team
                val awayTeam = it.away?.team
                add(HeadToHeadListModel(homeScore, homePenalty, awayScore, awayPenalty, season, homeTeam, awayTeam))
            }

            // Flags the last head-to-head row; with no past meetings, no row is flagged.
            filterIsInstance<HeadToHeadListModel>()
                .lastOrNull()
                ?.isLast = true
        }
    }

    private fun buildMatchHeader(data: SummaryMatchDataEntity): MatchSummaryInfoModel {
        val tournamentInfo = data.statisticMatch.season?.tournament?.name.orEmpty()
        val stadiumInfo = data.statisticMatch.venue?.name.orEmpty()
        // Picks the first referee whose type is "main", or null when there is none. Tournament and
        // venue fall back to empty strings.
        val refereeInfo = data.statisticMatch.referees?.firstOrNull { it.type == "main" }?.name
        return MatchSummaryInfoModel(tournamentInfo, stadiumInfo, refereeInfo)
    }

    private fun buildInfoSection(data: SummaryMatchDataEntity): List<ListItem> = mutableListOf<ListItem>().apply {
        add(MatchSummaryLabelModel(MatchSummaryTabType.MATCH_INFO))
        add(buildMatchHeader(data))
    }

    /**
     * Red and yellow-red card events as PlayerEvent, ordered by matchTime; sortedBy puts null
     * times first.
     */
    private fun List<EventEntity>.filterCommonValues(): List<PlayerEvent> {
        return this
            .filter { it.value is RedCardEvent || it.value is YellowRedCardEvent }
            .map { it.value as PlayerEvent }
            .sortedBy { it.matchTime }
    }

    private fun List<EventEntity>.filterScoreChanges(): List<ScoreChangeEvent> {
        return this
            .filter { it.value is ScoreChangeEvent }
            .map { it.value as ScoreChangeEvent }
            .sortedBy { it.matchTime }
    }

    private fun toStandingRow(row: SummaryStatisticStandingLineEntity): SummaryStatisticStandingLineModel =
        SummaryStatisticStandingLineModel(
            row.rank,
            row.played,
            row.goalsFor,
            row.goalsAgainst,
            row.points,
            row.team
        )

    /**
     * Both NEXT and NOT_STARTED count as upcoming, and buildMatchEvent turns NEXT into LIVE on the
     * first event.
     */
    private fun isUpcoming(data: SummaryMatchDataEntity): Boolean =
        data.statisticMatch.status === MatchStatus.NEXT || data.statisticMatch.status === MatchStatus.NOT_STARTED

    private fun buildStandingSection(
        data: SummaryMatchDataEntity,
        seasonId: String,
        homeTournamentId: String
    ): List<ListItem>? {
        // Shown only when the two ids are equal and the match is upcoming. first() and last()
        // throw NoSuchElementException on empty lists, so statisticSeason and its rows must not be
        // empty here.
        if (seasonId != homeTournamentId || !isUpcoming(data)) return null
        val standing = data.statisticSeason.first().standing
        return mutableListOf<ListItem>().apply {
            add(MatchSummaryLabelModel(MatchSummaryTabType.SUMMARY_STANDING))
            add(MatchSummaryEmptyDetailModel())
            add(toStandingRow(standing.rows.first()))
            add(toStandingRow(standing.rows.last()))
            add(MatchSummaryActionModel(MatchSummaryAction.SEE_FULL_TABLE))
        }
    }

    /**
     * Three rows: possession, total shots and shots on target, with the first and last rows
     * flagged. Total shots add off-target to on-target shots, so 6 off and 4 on give 10.
     */
    private fun buildStatisticsItems(
        data: SummaryMatchDataEntity,
        homeStat: SideStat,
        awayStat: SideStat
    ): List<ListItem> =
        mutableListOf<ListItem>().apply {
            val isJuventus = data.statisticMatch.home?.team?.slug == "juventus_turin"
            add(MatchStatisticModel(StatisticType.POSSESSIONS, homeStat.possession, awayStat.possession, isJuventus, first = true))
            add(MatchStatisticModel(StatisticType.TOTAL_SHOTS, homeStat.shotsOffTarget + homeStat.shotsOnTarget, awayStat.shotsOffTarget + awayStat.shotsOnTarget, isJuventus))
            add(MatchStatisticModel(StatisticType.SHOTS_ON_TARGET, homeStat.shotsOnTarget, awayStat.shotsOnTarget, isJuventus, last = true))
        }

    /**
     * Added by buildSummary only for closed matches, and it needs stats for both sides.
     */
    private fun buildStatsSection(data: SummaryMatchDataEntity): List<ListItem>? {
        return safeLet(data.statisticMatch.home?.stat, data.statisticMatch.away?.stat) { homeStat, awayStat ->
            mutableListOf<ListItem>().apply {
                add(MatchSummaryLabelModel(MatchSummaryTabType.MATCH_STATISTICS))
                addAll(buildStatisticsItems(data, homeStat, awayStat))
                add(MatchSummaryActionModel(MatchSummaryAction.SEE_FULL_STATS))
            }
        }
    }

    /**
     * True for a tour match in which neither side has the slug "juventus_turin".
     */
    private object NonJuventusMatchFilter : Function1<MatchOtherTourModel, Boolean> {
        override operator fun invoke(tourMatchEntity: MatchOtherTourModel): Boolean  =
            tourMatchEntity.home?.team?.slug != "juventus_turin" && tourMatchEntity.away?.team?.slug != "juventus_turin"
    }

    /**
     * Maps the tour matches to models and returns the four scheduled nearest to this match,
     * earlier or later. Example: with this match at 1000 and others at 900, 1300 and 1050, the
     * distances are 100, 300 and 50, so the order is 1050, 900, 1300.
     */
    private fun buildTourMatchEntities(
        sourceItems: List<MatchListItem>,
        scheduledAt: Long
    ): List<MatchOtherTourModel> {
        val tourMatches = sourceItems
            .map { match ->
                MatchOtherTourModel(
                    id = match.id,
                    status = match.status,
                    scheduledAt = match.scheduledAt,
                    currentMinute = match.currentMinute,
                    home = match.home,
                    away = match.away,
                    eventList = match.eventList
                )
            }
        // Only a copy is filtered; the sorted result is taken from all tour matches.
        tourMatches.toMutableList().removeAll(NonJuventusMatchFilter)
        return tourMatches
            .sortedBy { abs(scheduledAt - it.scheduledAt) }
            .take(4)
    }

    /**
     * Needs both the tour list and the round. With an empty list the section is an empty list
     * rather than null. The round number labels the section.
     */
    private fun buildOtherToursSection(data: SummaryMatchDataEntity): List<ListItem>? {
        return safeLet(data.statisticMatch.tourMatchList, data.statisticMatch.tournamentRound) { tourMatchList, tournamentRound ->
            mutableListOf<ListItem>().apply {
                if (tourMatchList.isNotEmpty()) {
                    val label = tournamentRound.number
                    add(MatchSummaryLabelModel(MatchSummaryTabType.MATCH_OTHER_TOUR, label))
                    addAll(buildTourMatchEntities(tourMatchList, data.statisticMatch.scheduledAt))
                    add(MatchSummaryActionModel(MatchSummaryAction.SEE_ALL_MATCHES))
                }
            }
        }
    }

    /**
     * Null when the match has no season, which drops the teaser. Otherwise it holds one teaser
     * with the status, minute, teams and ad.
     */
    private fun buildPreMatchHeader(data: SummaryMatchDataEntity, ad: NativeAdModel?): List<ListItem>? {
        val status = data.statisticMatch.status
        val matchSeason = data.statisticMatch.season ?: return null

        return mutableListOf<ListItem>().apply {
            add(
                MatchSummaryTeaserModel(
                    id = data.id,
                    status = status,
                    currentMinute = data.statisticMatch.currentMinute,
                    season = matchSeason,
                    scheduledAtStamp = data.statisticMatch.scheduledAt,
                    home = data.statisticMatch.home,
                    away = data.statisticMatch.away,
                    ad = ad
                )
            )
        }
    }
}
