package feed2

import app.match.status.MatchStatus
import app.device.RxBus
import com.apollographql.apollo.exception.ApolloNetworkException
import betting.BettingType
import etalon.sports.ru.extension.logError
import etalon.sports.ru.extension.applySchedulers as asParallel
import etalon.sports.ru.extension.applySchedulers as asParallelSingle
import etalon.sports.ru.extension.isCurrent
import events.BettingEvent
import feed.FeedApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import match.center.MatchModel2

class FeedContainerPresenter(
    private val feedContainerScreenInteractor: FeedApi,
    private var view: BlogsFeedView?,
    override val disposables: CompositeDisposable = CompositeDisposable(),
    var dataJob: Disposable? = null,
    var sessionJob: Disposable? = null) : IncludeHeaderBinding {

    override fun loadData(refresh: Boolean, deepLink: String) {
        launchAsync {
            feedContainerScreenInteractor.loadFeed(refresh, deepLink)
                    .asParallel()
                    .doOnSubscribe {
                        view?.showFeedError(false)
                        view?.setRefreshing(true)
                    }
                    .doFinally { view?.setRefreshing(false) }
                    .subscribe({
                        view?.updateFilters(it.tabList, it.selectedTabIndex)
                        view?.insertItems(it.teaserMatchList, it.currentMatchPosition)
                        // -1 marks "no current match"; indexing the teaser list with it would
                        // throw, so live updates start only for a real position.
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
        launchAsync {
            feedContainerScreenInteractor.getBettingShowEvent(position)
                    .asParallelSingle()
                    .subscribe({ view?.onTrackEvent(it) }, { it.logError() })
        }
    }

    fun loadMatches(matchId: String) {
        dataJob = feedContainerScreenInteractor.observeMatches(matchId)
                .asParallel().subscribe(
                        { (matches, focusedPosition, moreData) ->
                            view?.appendItems(matches, focusedPosition)
                            // Once moreData is true the observation stops; the matches from this
                            // emission are already appended.
                            if (moreData) {
                                cancelDataJob()
                            }
                        },
                        {
                            it.logError()
                            when (it) {
                                is ApolloNetworkException -> {
                                    // On a network error the old job is disposed first, so only
                                    // one observation per match runs after the retry. Other errors
                                    // are only logged and leave the job as it is.
                                    cancelDataJob()
                                    loadMatches(matchId)
                                }
                            }
                        }
                )
    }

    override fun onResume() {
        sessionJob = RxBus.instance.events.v(
                {
                    when (it) {
                        is BettingEvent -> {
                            // Any BettingEvent switches the view to its empty state; other bus
                            // events are ignored and bus errors are swallowed.
                            view?.showEmptyState()
                        }
                    }
                },
                {}
        )
    }


    override fun dispose() {
        super.dispose()
        // Requests still in flight report through view?., so clearing the view turns their late
        // callbacks into no-ops.
        view = null
        // sessionJob is never added to disposables, so it has to be disposed here on its own.
        sessionJob?.dispose()
    }

    override fun updateTease(force: Boolean) {
        launchAsync {
            feedContainerScreenInteractor.loadTeasers(force)
                    .asParallel()
                    .doFinally { view?.setRefreshing(false) }
                    .subscribe(
                            {
                                view?.insertItems(it.teaserMatchList, it.currentMatchPosition)
                            },
                            { it.logError() }
                    )
        }
    }

    override fun clickBetting(bettingType: BettingType, url: String, status: MatchStatus) {
        launchAsync {
            feedContainerScreenInteractor.getBettingClickEvent(bettingType, url, status)
                    .asParallelSingle()
                    .subscribe({ view?.onTrackEvent(it) }, { it.logError() })
        }
    }

    override fun onPositionSelected(position: Int) {
        disposables.add(feedContainerScreenInteractor.getPositionEvent(position)
                .doAfterSuccess { showBetting(position) }
                .asParallelSingle()
                .subscribe({ view?.onTrackEvent(it) }, { it.logError() }))
    }

    private fun cancelDataJob() {
        dataJob?.dispose()
    }
    private fun onMatchUpdated(match: MatchModel2?) {
        // A null match fails both status checks and falls through to cancelling the job. Only a
        // not-started or live match whose scheduledAt passes isCurrent() keeps receiving updates.
        if ((match?.status == MatchStatus.NOT_STARTED || match?.status == MatchStatus.LIVE) && match.scheduledAt.isCurrent()) {
            loadMatches(match.id)
        } else {
            cancelDataJob()
        }
    }

}
