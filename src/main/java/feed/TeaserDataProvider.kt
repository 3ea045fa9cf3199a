/*
 * Builds the teaser feed for the match carousel. loadData and refreshTeasers combine the match
 * stream from MatchRepository with an optional bet-and-watch ad; loadData also adds the tab list.
 * Both pass the result through updateMatchList, which replaces matchList and picks currentIndex
 * and currentMatch. observeMatchEvents then changes those same match objects in place as live
 * events arrive, and posts time, score and penalty updates on RxBus. The switch and betting
 * analytics methods look up matchList by position and compare against currentIndex, so they expect
 * a load or refresh to have filled the list first.
 */
package feed

import ads.AdsInteractor
import ads2.CustomAdNativeModel as NativeAdModel
import ads.AdEvent
import app.match.status.MatchStatus
import app.analytics2.AnalyticsEvent
import betting.BettingType
import app.comments.SessionProvider
import app.config2.ConfigSource
import app.device.Optional
import app.device.RxBus
import app.feed3.FeedContainerModel
import app.match.MatchRepository
import app.match.events2.MatchListPenaltyScoreEvent
import app.match.events2.MatchListScoreEvent
import app.match.events2.MatchListTimeEvent
import androidx.annotation.StringRes
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.formatMatchTime
import etalon.sports.ru.extension.letBoth
import chat.ui.ChatDateFormatter.isToday
import etalon.sports.ru.match.domain.model.SideModel
import events.model.PenaltyShootoutEvent
import events.model.EventEntity
import events.model.Score
import events.model.ScoreChangeEvent
import events.model.TimedEvent
import feed.tag.TagFeedItem
import feed2.FeedType
import feed2.TabModel
import java.util.Date
import java.util.concurrent.TimeUnit
import match.center.MatchModel2

/**
 * matchList is the one store that every method reads and rewrites; a list passed in here is
 * cleared and refilled by updateMatchList.
 */
class TeaserDataProvider(
    private val matchList: MutableList<MatchModel2> = mutableListOf(),
    private val matchInteractor: MatchRepository,
    private val appSettingsRepository: SessionProvider,
    private val remoteConfigRepository: ConfigSource,
    private val adsInteractor: AdsInteractor
) : TeaserDataSource {

    /**
     * Holds the chosen teaser's position in forward matchList order, even when the search ran over
     * the reversed list. It stays 0 until the first update.
     */
    private var currentIndex = 0
    /**
     * Set by the last updateMatchList. handleMatchEvent checks this match's status, not the live
     * match it edits, to decide whether to promote or close a match.
     */
    private var currentMatch: MatchModel2? = null

    fun getMatches() = matchList

    /**
     * In the default layout the news tab is active unless the source is "blogs", and the blogs tab
     * follows it.
     */
    private fun buildTabsInternal(source: String, isBlogVisible: Boolean): List<TabModel> {
        return mutableListOf(
            createNewsTab(source.isNotBlogs()),
            createBlogsTab(isBlogVisible, source.isBlogs())
        )
    }

    /**
     * Mixed mode puts one combined tab in place of separate news and fun tabs, and the blogs tab
     * is always appended last. For example, with mixed mode off and source "blogs", both news and
     * fun are inactive and blogs is active.
     */
    private fun buildFunTabs(
        isMixedMode: Boolean, isBlogBadgeVisible: Boolean, source: String
    ) = mutableListOf<TabModel>().apply {
        if (isMixedMode) {
            add(createMixedNewsTab(source.isNotBlogs()))
        } else {
            add(createNewsTab(source.isNotBlogs()))
            add(createFunNewsTab(source.isNotBlogs()))
        }
        add(createBlogsTab(isBlogBadgeVisible, source.isBlogs()))
    }

    /**
     * A match carrying a custom ad counts as bet-and-watch; any other match counts as plain odds.
     */
    private fun getBettingType(nextLiveMatch: MatchModel2): BettingType =
        if (nextLiveMatch.bettingCustomAd != null)
            BettingType.BET_AND_WATCH
        else
            BettingType.BETTING_ODDS

    /**
     * An UNKNOWN type yields an empty key, which trackBettingClick filters out, so no event is
     * emitted.
     */
    private fun getBettingKey(type: BettingType, status: MatchStatus): String = when (type) {
        BettingType.BETTING_ODDS -> when (status) {
            MatchStatus.LIVE -> "live"
            MatchStatus.NEXT, MatchStatus.NOT_STARTED, MatchStatus.POSTPONED -> "regular"
            MatchStatus.CLOSED, MatchStatus.CANCELLED, MatchStatus.UNKNOWN -> "mock"
        }
        BettingType.BET_AND_WATCH -> "bet_and_watch"
        BettingType.UNKNOWN -> ""
    }

    /**
     * The first argument becomes the tab's isVisible and the second becomes isActive.
     */
    private fun createBlogsTab(
        showBadge: Boolean, isVisible: Boolean
    ) = createTab(FeedType.BLOGS_TAB, R.string.tab_blogs, isVisible = showBadge, isActive = isVisible)

    /**
     * Fun, mixed and news tabs are always built with isVisible false; only isActive follows the
     * source.
     */
    private fun createFunNewsTab(
        isVisible: Boolean
    ) = createTab(FeedType.FUN_NEWS_TAB, R.string.tab_fun_news, isVisible = false, isActive = isVisible)

    /**
     * Picks the first LIVE match in list order. Every live update below targets this match, not
     * one looked up by matchId.
     */
    private fun findLiveMatch(): MatchModel2? =
        getMatches().firstOrNull { it.status == MatchStatus.LIVE }

    private fun createMixedNewsTab(
        isVisible: Boolean
    ) = createTab(FeedType.MIXED_NEWS_AND_FUN_TAB, R.string.tab_news, isVisible = false, isActive = isVisible)

    private fun createNewsTab(
        isVisible: Boolean
    ) = createTab(FeedType.NEWS_TAB, R.string.tab_news, isVisible = false, isActive = isVisible)

    /**
     * scheduledAt is in seconds. A match set for noon stays relevant until noon the next day,
     * because scheduledAt + 86400 must exceed the current time in seconds; a live match is always
     * relevant.
     */
    private fun isMatchRelevant(it: MatchModel2): Boolean =
        it.status == MatchStatus.LIVE || (it.scheduledAt + SECONDS_PER_DAY > Date().time / 1000)

    /**
     * Tag name and id come from tagFeed, so they are null when no tagFeed is given, as in every
     * call here.
     */
    private fun createTab(
        feedType: FeedType, @StringRes label: Int, tagFeed: TagFeedItem? = null,
        isVisible: Boolean, isActive: Boolean
    ): TabModel {
        return TabModel(feedType, label, tagFeed?.smallName, isVisible, isActive, tagFeed?.id)
    }

    /**
     * Waits for all five values, each read on io, then picks a layout. It runs
     * sessionBinding(false) and emits the tabs only after that completes.
     */
    private fun getTabList2(source: String): Single<List<TabModel>> {
        val deviceIdSingle = appSettingsRepository.deviceId.subscribeOn(Schedulers.io())
        val userIdSingle = appSettingsRepository.userId.subscribeOn(Schedulers.io())
        val limitSingle = appSettingsRepository.limit.subscribeOn(Schedulers.io())
        val likeBlogSingle = observeBlogBadge().subscribeOn(Schedulers.io())
        val isBettingVisibleSingle = Single.fromCallable {
            remoteConfigRepository.getDisplayMode()
        }.subscribeOn(Schedulers.io())
        return Single.zip(
            deviceIdSingle, userIdSingle, limitSingle, likeBlogSingle, isBettingVisibleSingle
        ) { deviceId, userId, limit, isBlogBadgeVisible, k ->
            val isFunTabEnable = k.first
            val isMixedModeEnable = k.second
            // the blog badge is only shown on even session counts
            val needShowLike = (limit % 2 == 0) && isBlogBadgeVisible
            // The first matching case wins, so the userId checks take priority over fun or mixed
            // mode. For example, limit 4 with the flag set gives needShowLike true, while limit 3
            // gives false.
            when {
                deviceId == "de" && (userId == "fcbarcelona" || userId == "realmadrid") ->
                    listOf(createBlogsTab(false, true))
                userId == "dortmund" && !remoteConfigRepository.isTeamTabsEnabled() ->
                    listOf(createNewsTab(true))
                (isFunTabEnable || isMixedModeEnable) && deviceId == "en" ->
                    buildFunTabs(isMixedModeEnable, needShowLike, source)
                else -> buildTabsInternal(source, needShowLike)
            }
        }.flatMap { tabs -> appSettingsRepository.sessionBinding(false).andThen(Single.just(tabs)) }
    }

    /**
     * Matches the exact, case-sensitive source string.
     */
    private fun String.isBlogs() = this == "blogs"
    private fun String.isNotBlogs() = !isBlogs()

    /**
     * Betting shows for a favourite match with at least one odd, or for any match with a custom
     * ad.
     */
    private fun hasBetAvailable(m: MatchModel2): Boolean =
        (m.isFavorite && m.bettingOddList.isNotEmpty()) || m.bettingCustomAd != null

    /**
     * The flag is read only after sessionBinding(true) completes.
     */
    private fun observeBlogBadge(): Single<Boolean> =
        appSettingsRepository.sessionBinding(true).andThen((appSettingsRepository.flag))

    /**
     * Promotes only the first NOT_STARTED match to LIVE and does nothing when there is none.
     */
    private fun markFirstMatchLive() {
        val nextMatch =
            getMatches().firstOrNull { it.status == MatchStatus.NOT_STARTED } ?: return
        nextMatch.status = MatchStatus.LIVE
    }

    /**
     * A timed event updates the live match and posts the time; a Score event closes the live match
     * instead.
     */
    private fun handleMatchEvent(matchId: String, event: EventEntity) {
        val entity = event.value
        when (entity) {
            is TimedEvent -> {
                // The promotion runs before the event is applied so that findLiveMatch can locate
                // a match on the first event of a game.
                if (currentMatch?.status != MatchStatus.LIVE) {
                    markFirstMatchLive()
                }

                applyScoreEvent(entity)
                RxBus.post(MatchListTimeEvent(matchId, formatMatchTime(entity.matchTime)))

                // Posts the score only for goals with a scorer or an assist. By then
                // applyScoreEvent has already incremented that side.
                if (entity is ScoreChangeEvent && (entity.goalScorer != null || entity.assist != null)) {
                    findLiveMatch()?.let { liveMatch ->
                        liveMatch.currentMinute = entity.matchTime.toString()
                        letBoth(liveMatch.home, liveMatch.away, MatchStartTracker(matchId)::track)
                    }
                }

                // event.value is the same object as entity, so this tests the event's own type.
                if (event.value is PenaltyShootoutEvent) {
                    findLiveMatch()?.let { liveMatch ->
                        liveMatch.currentMinute = entity.matchTime.toString()
                        letBoth(liveMatch.home, liveMatch.away, MatchEndTracker(matchId)::track)
                    }
                }
            }
            is Score -> if (currentMatch?.status != MatchStatus.CLOSED) {
                handleMatchClosed(entity)
            }
        }
    }

    /**
     * Closes the first LIVE match and writes the final score to it; nothing happens when no match
     * is live.
     */
    private fun handleMatchClosed(score: Score) {
        findLiveMatch()?.let { liveMatch ->
            liveMatch.status = MatchStatus.CLOSED
            liveMatch.home?.score = score.home
            liveMatch.away?.score = score.away
        }
    }

    /**
     * Attaches the ad only when it is present and the match is today. scheduledAt is scaled from
     * seconds to milliseconds for isToday.
     */
    private fun applyAdToMatch(match: MatchModel2, ad: Optional<NativeAdModel>) {
        if (ad.isPresent && isToday(match.scheduledAt * 1000)) {
            match.bettingCustomAd = ad.get()
        }
    }

    /**
     * Replaces the list contents, then picks the first relevant match from the chosen direction,
     * falling back to the last element. With reverse on a 5-item list where reversed index 1 is
     * relevant, currentIndex becomes 5 - 1 - 1 = 3, the same match in forward order.
     */
    private fun updateMatchList(
        matches: List<MatchModel2>, ad: Optional<NativeAdModel>, reverse: Boolean
    ) {
        getMatches().clear()
        getMatches().addAll(matches)
        val sorted = if (reverse) getMatches().reversed() else getMatches()
        var index = sorted.indexOfFirst(::isMatchRelevant)

        // For an empty list index stays -1, which sets currentIndex to -1 and leaves currentMatch
        // unchanged.
        if (index == -1) {
            index = sorted.size - 1
        }
        currentIndex = if (reverse && index != -1) sorted.size - 1 - index else index
        if (index != -1) {
            val currentMatchItem = sorted[index]
            applyAdToMatch(currentMatchItem, ad)
            currentMatch = currentMatchItem
        }
    }

    /**
     * Any period other than FUTURE or PAST gives an empty map, which NonEmptyEventPredicate drops.
     */
    private fun buildSwitchEvent(
        matchId: String, status: match.center.MatchPeriod
    ) = when (status) {
        match.center.MatchPeriod.FUTURE -> AnalyticsEvent.SWITCH_MATCH_NEXT.buildEventWith(matchId)
        match.center.MatchPeriod.PAST -> AnalyticsEvent.SWITCH_MATCH_PREV.buildEventWith(matchId)
        else -> emptyMap()
    }

    /**
     * Updates the minute on the live match; for a score change, ScoreUpdater adds one goal to one
     * side.
     */
    private fun applyScoreEvent(p: TimedEvent) {
        findLiveMatch()?.let {
            it.currentMinute = p.matchTime.toString()
            if (p is ScoreChangeEvent) {
                letBoth(it.home, it.away, ScoreUpdater(p)::applyScore)
            }
        }
    }

    /**
     * combineLatest re-emits whenever the match stream does, so updateMatchList runs on every new
     * list, while the ad and tabs each supply one value. comeFromBlogs is the index of the first
     * active tab, or -1 if none is active.
     */
    override fun loadData(
        reverse: Boolean, deepLink: String
    ) = Flowable.combineLatest(
        matchInteractor.observeMatchesByDate().subscribeOn(Schedulers.io()),
        adsInteractor.getBetAndWatchAd().toFlowable().subscribeOn(Schedulers.io()),
        getTabList2(deepLink).toFlowable().subscribeOn(Schedulers.io())
    ) { matches, ad, tabs ->
        val comeFromBlogs = tabs.indexOfFirst { it.isActive }
        updateMatchList(matches, ad, reverse)
        FeedContainerModel(matches, tabs, currentIndex, comeFromBlogs)
    }

    /**
     * zip pairs match lists with ad values by position, then updates the list and reports the new
     * currentIndex.
     */
    override fun refreshTeasers(reverse: Boolean) = Flowable.zip(
        matchInteractor.observeMatchesByDate().subscribeOn(Schedulers.io()),
        adsInteractor.getBetAndWatchAd().toFlowable().subscribeOn(Schedulers.io()),
    ) { ms, ad ->
        updateMatchList(ms, ad, reverse)
        FeedContainerModel(teaserMatchList = ms, currentMatchPosition = currentIndex)
    }

    /**
     * The argument is a target position. Above currentIndex it gives a next-match event and below
     * it a previous-match event; an equal position gives an empty map, so the Maybe completes
     * empty.
     */
    override fun observeSwitchEvents(matchList: Int) = Single.fromCallable {
        when {
            matchList > currentIndex -> {
                buildSwitchEvent(
                    getMatches()[matchList].id, match.center.MatchPeriod.FUTURE
                )
            }

            matchList < currentIndex -> {
                buildSwitchEvent(
                    getMatches()[matchList].id, match.center.MatchPeriod.PAST
                )
            }

            else -> emptyMap()
        }
    }.filter(NonEmptyEventPredicate)

    /**
     * An out-of-range position gives null through getOrNull and becomes an UNKNOWN pair, which
     * BettingAvailablePredicate drops. For a passing match the ad's VIEW listener fires on the
     * main thread, then the key is built back on io.
     */
    override fun showBettingEvents(position: Int): Maybe<Map<String, Any?>> {
        return Single.fromCallable {
            val matchToCheck = matchList.getOrNull(position)
            if (matchToCheck != null && hasBetAvailable(matchToCheck)) {
                getBettingType(matchToCheck) to matchToCheck
            } else {
                BettingType.UNKNOWN to null
            }
        }
            .filter(BettingAvailablePredicate)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSuccess(BetAndWatchClickHandler::handleClick)
            .observeOn(Schedulers.io())
            .map { (type, match) ->
                AnalyticsEvent.BETTING_SHOW.buildEventWith(getBettingKey(type, match?.status ?: MatchStatus.UNKNOWN))
            }
    }

    /**
     * An empty key, from the UNKNOWN type, completes the Maybe empty.
     */
    override fun trackBettingClick(
        bettingType: BettingType, url: String, status: MatchStatus
    ): Maybe<Map<String, Any?>> = Single.fromCallable {
        getBettingKey(bettingType, status)
    }.filter(NonEmptyStringPredicate)
        .map(BettingClickMapper(url))

    /**
     * Each feed event changes the shared list first. It then emits the list, currentIndex, and
     * whether the match at currentIndex is now CLOSED; the -1 check covers the empty-list case.
     */
    override fun observeMatchEvents(matchId: String) = matchInteractor.observeMatchFeed(matchId)
        .map {
            handleMatchEvent(matchId, it)
            Triple(
                getMatches(), currentIndex,
                currentIndex != -1 && getMatches()[currentIndex].status == MatchStatus.CLOSED
            )
        }

    private object NonEmptyEventPredicate : (Map<String, Any?>) -> Boolean {
        override fun invoke(event: Map<String, Any?>) = event.isNotEmpty()
    }

    private class BettingClickMapper(private val urlOfBookmaker: String) : (String) -> Map<String, Any?> {
        override fun invoke(key: String) = AnalyticsEvent.BETTING_CLICK.buildEventPair(
            key, urlOfBookmaker
        )
    }

    private object NonEmptyStringPredicate : (String) -> Boolean {
        override fun invoke(key: String) = key.isNotEmpty()
    }

    /**
     * Only BET_AND_WATCH fires the listener; odds entries pass through unchanged.
     */
    private object BetAndWatchClickHandler {
        fun handleClick(typeToMatch: Pair<BettingType, MatchModel2?>) {
            val (type, match) = typeToMatch
            if (type != BettingType.BET_AND_WATCH) return
            match?.bettingCustomAd?.eventListener?.invoke(AdEvent.VIEW)
        }
    }

    private object BettingAvailablePredicate : (Pair<BettingType, MatchModel2?>) -> Boolean {
        override fun invoke(typeToMatch: Pair<BettingType, MatchModel2?>): Boolean {
            val (type, match) = typeToMatch
            return type != BettingType.UNKNOWN && match != null
        }
    }

    companion object {
        /**
         * One day in milliseconds divided back to seconds, 86400, to match scheduledAt.
         */
        private val SECONDS_PER_DAY = TimeUnit.DAYS.toMillis(1) / 1000
    }

    private class MatchStartTracker(private val matchId: String) {
        /**
         * Posts the live match's current home and away scores under the given matchId.
         */
        fun track(m1: SideModel, m2: SideModel) {
            RxBus.post(MatchListScoreEvent(matchId, m1.score, m2.score))
        }
    }

    private class MatchEndTracker(private val matchId: String) {
        /**
         * Posts the live match's home and away penalty scores under the given matchId.
         */
        fun track(m1: SideModel, m2: SideModel) {
            RxBus.post(MatchListPenaltyScoreEvent(matchId, m1.penaltyScore, m2.penaltyScore))
        }
    }

    /**
     * Casts the event to ScoreChangeEvent, so it must be built only for such events, as
     * applyScoreEvent does. A team of "home", in any case, adds a goal to the first side; any
     * other value adds it to the second.
     */
    private class ScoreUpdater(private val event: TimedEvent) {
        fun applyScore(m1: SideModel, m2: SideModel) {
            val me = event as ScoreChangeEvent
            if (me.team.equals("home", ignoreCase = true)) {
                m1.score = m1.score + 1
            } else {
                m2.score = m2.score + 1
            }
        }
    }
}
