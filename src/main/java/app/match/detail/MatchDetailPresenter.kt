/*
 * Loads match data (header and lineup, statistics, status, summary, a team's season matches and
 * other matches) from the repository and pushes each result or error to the view. Each load is
 * handed to launchRequest, and most go through applyTransform with the view before subscribing. A
 * betting ad, once loaded, is kept in tourMatch and fed into every summary built later. Live feed
 * subscriptions live in their own composite, keyed by match id, and start when a summary or list
 * shows a match that is live or not finished and DateHelper places within two hours. dispose
 * releases the general and the feed subscriptions.
 */
package app.match.detail

import app.match.status.MatchStatus
import app.activity.BasePresenter
import app.match.MatchDataProvider
import app.match.MatchRepository
import app.match.summary.SummaryDataProvider
import app.match.summary2.SummaryMatchDataEntity
import app.matchutil.DateHelper
import ads.AdsInteractor
import ads2.CustomAdNativeModel as NativeAdModel
import app.match2.MatchView
import etalon.sports.ru.extension.applyObservableSchedulers
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.logError
import events.model.EventEntity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import match.center.MatchModel2
import match.center.MatchSummary
import match.center.StandingValue

class MatchDetailPresenter(
    private val matchInteractor: MatchRepository,
    private val contentCreator: MatchDataProvider,
    private val summaryContentCreator: SummaryDataProvider,
    private val adsInteractor: AdsInteractor,
    private val view: MatchView
) : BasePresenter {

    /**
     * Backs disposables for the base presenter; feed subscriptions are kept out of it so they can
     * be cleared on their own.
     */
    private val subscriptions = CompositeDisposable()

    // Holds the live match feed subscriptions, kept apart from the general ones
    private val matchUpdateSubscriptions = CompositeDisposable()

    // The list load in flight: a new one cancels it, so only the newest list subscribes its live matches
    private val matchListRequest = SerialDisposable()

    // The latest feed subscription made for each match
    private val matchUpdatesById = HashMap<String, Disposable>()

    /**
     * Set only when the ad result is present; summaries built before that get null here.
     */
    var tourMatch: NativeAdModel? = null

    override val disposables: CompositeDisposable get() {
        return subscriptions
    }

    fun loadCustomAdBetting() {
        // When the repository reports itself disabled, no ad request is made and tourMatch keeps
        // its current value.
        if (!matchInteractor.isEnabled()) {
            return
        }
        launchRequest {
            adsInteractor.getBetAndWatchAd()
                .applySchedulers()
                .subscribe({ optionalModel ->
                    if (optionalModel.isPresent) {
                        // Stored before the view shows it, so later calls to loadMatchSummary and
                        // showMatchEvent include the ad.
                        tourMatch = optionalModel.get()
                        view.showAd(optionalModel.get())
                    }
                }, {
                    logError(it)
                })

        }
    }

    fun loadMatchLineup(matchId: String) {
        launchRequest {
            applyTransform(matchInteractor.getMatchHeader(matchId).applySchedulers(), view)
                .doFinally { view.showLoading(false) }
                .subscribe({
                    val playerInfo = contentCreator.observeMatch(it)
                    // A null error argument tells the view the player info loaded normally.
                    view.showPlayerInfo(playerInfo, null)
                    view.showError(false)
                }, {
                    logError(it)
                    view.showPlayerInfo(null, it)
                    view.showError(true, it)
                })
        }
    }

    fun loadMatchListBySeason(ids: List<String>) {
        launchRequest {
            // The team id is fixed here. On subscribe the disposable goes into matchListRequest,
            // and SerialDisposable.set disposes the list load it held before.
            applyTransform(matchInteractor.getTeamMatches("juventus_turin", ids).applySchedulers(), view)
                .doOnSubscribe { matchListRequest.set(it); view.onLoadingStarted() }
                .doFinally { view.showLoading(false) }
                .subscribe({
                    view.showMatchesByTeamSeasons(it)
                    // Starts feeds for updatable matches in the new list; feeds started for
                    // earlier lists are not cleared here.
                    refreshLiveMatches(it)
                }, {
                    logError(it)
                    // An empty list is passed along with the error, so the view replaces any
                    // matches it showed.
                    view.showMatchesByTeamSeasons(emptyList(), it)
                })
        }
    }

    fun loadMatchStatistic(matchId: String) {
        launchRequest {
            applyTransform(matchInteractor.getStatistics(matchId).applySchedulers(), view)
                .doFinally { view.showLoading(false) }
                .subscribe({
                    view.showStatistic(contentCreator.mapStatistics(it))
                }, {
                    logError(it)
                    view.showStatistic(null, it)
                })
        }
    }

    fun loadMatchStatus(matchId: String) {
        launchRequest {
            matchInteractor.getMatchStatus(matchId)
                .applySchedulers()
                .doOnSubscribe { view.showError(false) }
                .subscribe({
                    view.showModel(it)
                    // Content is cleared only after the new status model has been shown.
                    view.clearContent()
                }, {
                    logError(it)
                    view.showError(true, it)
                })
        }
    }

    fun loadMatchSummary(matchId: String, standing: StandingValue?, seasonId: String, homeTournamentId: String) {
        launchRequest {
            applyTransform(matchInteractor.getMatchCenter(MatchSummary(matchId, standing)).applySchedulers(), view)
                .doFinally { view.showLoading(false) }
                .subscribe({ matchEntity ->
                    val content = summaryContentCreator.buildSummary(matchEntity, seasonId, homeTournamentId, tourMatch)
                    view.showSummary(matchEntity, content)
                    // Only LIVE starts a feed here, while refreshLiveMatches also accepts
                    // NOT_STARTED and NEXT.
                    if (matchEntity.statisticMatch.status == MatchStatus.LIVE) {
                        onLive(matchEntity.id, matchEntity.statisticMatch.scheduledAt)
                    }
                }, {
                    logError(it)
                    view.showSummary(null, error = it)
                })
        }
    }

    fun showMatchEvent(model: SummaryMatchDataEntity, event: EventEntity, matchId: String, seasonId: String, homeTournamentId: String) {
        // Rebuilds the summary from an event and an existing model, with no repository call.
        val matchEntity = summaryContentCreator.buildMatchEvent(model, event, matchId)
        val content = summaryContentCreator.buildSummary(matchEntity, seasonId, homeTournamentId, tourMatch)
        view.showSummary(matchEntity, content)
    }

    fun loadOtherMatchList(matchId: String) {
        launchRequest {
            applyTransform(matchInteractor.getMatchInfo(matchId).applySchedulers(), view)
                .doOnSubscribe { view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .subscribe({
                    view.showOtherTour(it)
                    view.showError(false)
                }, {
                    logError(it)
                    view.showError(true, it)
                })
        }
    }

    fun subscribeMatchUpdates(matchId: String) {
        // Each call replaces the earlier feed subscription for the same match. Subscriptions for
        // other matches stay until releaseMatchUpdates runs.
        matchUpdatesById[matchId]?.let { matchUpdateSubscriptions.remove(it) }
        // The remove call above disposes the old subscription, so each match has at most one
        // active feed; calling twice for one id leaves only the second.
        val update = matchInteractor.observeMatchFeed(matchId).applyObservableSchedulers()
            .subscribe({ view.showMatchEvent(matchId, it) }, { logError(it) })
        // If the composite was already disposed, add disposes the new subscription at once, so no
        // events reach the view after dispose().
        matchUpdateSubscriptions.add(update)
        // releaseMatchUpdates does not empty this map; a later remove of an entry that was already
        // cleared finds nothing in the composite.
        matchUpdatesById[matchId] = update
    }

    // Disposes the match update subscriptions for good, or only clears them so they can be reused
    fun releaseMatchUpdates(dispose: Boolean = false) {
        if (!matchUpdateSubscriptions.isDisposed) {
            if (dispose) {
                matchUpdateSubscriptions.dispose()
            } else {
                // clear disposes every feed but leaves the composite able to accept new ones.
                matchUpdateSubscriptions.clear()
            }
        }
    }

    override fun dispose() {
        super.dispose()
        // Runs after the base disposal, so feeds end even though they are not part of disposables.
        releaseMatchUpdates(true)
    }

    fun onLive(matchId: String, scheduledAt: Long) {
        // Matches that DateHelper does not place within two hours get no feed, even when live.
        if (DateHelper.isWithinTwoHours(scheduledAt)) {
            subscribeMatchUpdates(matchId)
        }
    }

    fun refreshLiveMatches(matchList: List<Any>) {
        // The list holds mixed types; the filter keeps MatchModel2 entries whose status passes
        // isUpdatable, and the cast is repeated because the smart cast does not carry into
        // forEach. Example: a header, a NEXT match and a finished match lead to one onLive call.
        matchList
            .filter { it is MatchModel2 && isUpdatable(it.status) }
            .forEach {
                it as MatchModel2
                onLive(it.id, it.scheduledAt)
            }
    }

    // Only matches that have not finished yet receive live updates
    private fun isUpdatable(status: MatchStatus): Boolean {
        return when (status) {
            MatchStatus.NOT_STARTED, MatchStatus.NEXT, MatchStatus.LIVE -> true
            else -> false
        }
    }
}
