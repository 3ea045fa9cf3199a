/*
 * Presenter for a feed screen's match teasers and tabs. It requests data from a TeaserDataSource,
 * moves that work onto other threads through the aliased scheduler extensions, and sends the
 * results to a nullable BlogsFeedView. Short requests are wrapped in launchRequest or added to
 * disposables. Two long-lived subscriptions are handled by hand: dataJob streams updates for one
 * match, and sessionJob listens to RxBus. loadData picks the current teaser and passes it to
 * onMatchUpdated, which starts or stops dataJob; dispose clears the view and both jobs.
 */
package feed2

import app.match.status.MatchStatus
import app.activity.BasePresenter
import app.device.RxBus
import com.apollographql.apollo.exception.ApolloNetworkException
import betting.BettingType
import etalon.sports.ru.extension.logError
import etalon.sports.ru.extension.applyObservableSchedulers as asParallel
import etalon.sports.ru.extension.applySchedulers as asParallelSingle
import etalon.sports.ru.extension.isCurrent
import events.BettingEvent
import feed.TeaserDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import match.center.MatchModel2

/**
 * The presenter of the feed container: the match teasers above the feed tabs, and the tabs.
 */
interface FeedContainerPresenter : BasePresenter {

    fun loadData(refresh: Boolean, deepLink: String)

    fun showBetting(position: Int)

    fun updateTease(force: Boolean)

    fun clickBetting(bettingType: BettingType, url: String, status: MatchStatus)

    fun onPositionSelected(position: Int)
}

class FeedContainerPresenterImpl(
    private val feedContainerScreenInteractor: TeaserDataSource,
    private var view: BlogsFeedView?,
    override val disposables: CompositeDisposable = CompositeDisposable(),
    var dataJob: Disposable? = null,
    var sessionJob: Disposable? = null) : FeedContainerPresenter {

    override fun loadData(refresh: Boolean, deepLink: String) {
        launchRequest {
            feedContainerScreenInteractor.loadData(refresh, deepLink)
                    .asParallel()
                    .doOnSubscribe {
                        view?.showFeedError(false)
                        view?.setRefreshing(true)
                    }
                    .doFinally { view?.setRefreshing(false) }
                    .subscribe({
                        view?.updateFilters(it.tabList, it.selectedTabIndex)
                        view?.insertItems(it.teaserMatchList, it.currentMatchPosition)
                        // A currentMatchPosition of -1 means there is no current match. Any other
                        // value indexes teaserMatchList, and that teaser decides whether live
                        // match updates start.
                        if (it.currentMatchPosition != -1) onMatchUpdated(it.teaserMatchList[it.currentMatchPosition])
                    },
                            {
                                it.logError()
                                view?.setRefreshing(false)
                                view?.showFeedError(true, it)
                            }
                    )
        }
    }




    override fun showBetting(position: Int) {
        launchRequest {
            feedContainerScreenInteractor.showBettingEvents(position)
                    .asParallelSingle()
                    .subscribe({ view?.onTrackEvent(it) }, { it.logError() })
        }
    }

    fun loadMatches(matchId: String) {
        cancelDataJob()
        // Only one match stream runs at a time. The previous dataJob is disposed before the new
        // subscription takes its place.
        dataJob = feedContainerScreenInteractor.observeMatchEvents(matchId)
                .asParallel().subscribe(
                        { (matches, focusedPosition, moreData) ->
                            view?.appendItems(matches, focusedPosition)
                            // When moreData is true, the batch is still appended, and then this
                            // subscription is disposed, so no more batches arrive for the match.
                            if (moreData) {
                                cancelDataJob()
                            }
                        },
                        {
                            it.logError()
                            // Only an ApolloNetworkException triggers a new subscription for the
                            // same matchId. Any other error is logged, and the stream ends.
                            when (it) {
                                is ApolloNetworkException -> {
                                    cancelDataJob()
                                    loadMatches(matchId)
                                }
                            }
                        }
                )
    }

    override fun onResume() {
        // The previous bus subscription is disposed first, so repeated onResume calls do not stack
        // several listeners.
        sessionJob?.dispose()
        sessionJob = RxBus.getEvents().subscribe(
                {
                    when (it) {
                        is BettingEvent -> {
                            // Every BettingEvent switches the view to its empty state. Other bus
                            // events are ignored, and bus errors go to the empty handler.
                            view?.showEmptyState()
                        }
                    }
                },
                {}
        )
    }


    override fun dispose() {
        super.dispose()
        // With the view set to null, callbacks that still arrive skip every view update through
        // the safe calls.
        view = null
        // sessionJob and dataJob are never added to disposables, so they have to be disposed here on their own.
        sessionJob?.dispose()
        cancelDataJob()
    }

    override fun updateTease(force: Boolean) {
        launchRequest {
            feedContainerScreenInteractor.refreshTeasers(force)
                    .asParallel()
                    .doFinally { view?.setRefreshing(false) }
                    .subscribe(
                            {
                                // Unlike loadData, refreshing the teasers does not update the
                                // filters and does not start or stop match updates.
                                view?.insertItems(it.teaserMatchList, it.currentMatchPosition)
                            },
                            { it.logError() }
                    )
        }
    }

    override fun clickBetting(bettingType: BettingType, url: String, status: MatchStatus) {
        launchRequest {
            feedContainerScreenInteractor.trackBettingClick(bettingType, url, status)
                    .asParallelSingle()
                    .subscribe({ view?.onTrackEvent(it) }, { it.logError() })
        }
    }

    override fun onPositionSelected(position: Int) {
        // The switch event and the betting event both go to onTrackEvent. After the switch event
        // succeeds, showBetting starts a second request for the same position, so each selection
        // can report two tracking events.
        disposables.add(feedContainerScreenInteractor.observeSwitchEvents(position)
                .doAfterSuccess { showBetting(position) }
                .asParallelSingle()
                .subscribe({ view?.onTrackEvent(it) }, { it.logError() }))
    }

    private fun cancelDataJob() {
        dataJob?.dispose()
    }
    private fun onMatchUpdated(match: MatchModel2?) {
        // Updates are followed only when the match is non-null, has status NOT_STARTED or LIVE,
        // and its scheduledAt passes isCurrent. In any other case, including a null match, the
        // running stream is stopped.
        if ((match?.status == MatchStatus.NOT_STARTED || match?.status == MatchStatus.LIVE) && match.scheduledAt.isCurrent()) {
            loadMatches(match.id)
        } else {
            cancelDataJob()
        }
    }

}
