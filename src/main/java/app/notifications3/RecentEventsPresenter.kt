/*
 * Loads recent events through the interactor, toggles the view's loading, empty and error states
 * around each request, and keeps the first EventPager found in the result. The scroll, open and
 * preview handlers all read that stored pager and return silently until a load has set one, so
 * loadRecentEvents must succeed first.
 */
package app.notifications3

import app.activity.BasePresenter
import app.events.RecentEventsInteractor
import model.DailyBonusesModel as EventPager
import etalon.sports.ru.extension.applySchedulers as applyIoSchedulers
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.logError
import io.reactivex.rxkotlin.subscribeBy

class RecentEventsPresenter(
    private val userAuthorizedInteractor: RecentEventsInteractor,
    private val view: RecentEventsView,
) : BasePresenter {

    /**
     * Replaced on each non-empty load, and null when that result holds no EventPager.
     */
    private var eventPager: EventPager? = null
    override val disposables = io.reactivex.disposables.CompositeDisposable()

    fun scrollToEvent(position: Int) {
        val pager = eventPager ?: return
        view.showEvent(pager.prizes[pager.currentIndex])
        // The position is clamped only from above: with lastIndex 4, position 7 becomes 4, while 2
        // stays 2.
        val lastPosition = if (position > pager.lastIndex) pager.lastIndex else position
        val moreEvents = userAuthorizedInteractor.paginateBonuses(pager, lastPosition, pager.lastIndex)
        view.showEventPager(moreEvents, lastPosition)
    }

    fun onEventOpened() {
        val pager = eventPager ?: return
        view.openEvent(pager.prizes[pager.currentIndex])
    }

    fun onLoadingChanged(isLoading: Boolean) {
        // The preview is shown only once loading has finished.
        if (isLoading) return
        val pager = eventPager ?: return
        view.showEventPreview(pager.prizes[pager.currentIndex])
    }

    fun loadRecentEvents() {
        launchRequest {
            userAuthorizedInteractor.getDailyBonusAndEvents()
                .applySchedulers()
                // Loading state is shown on subscribe and cleared once the call ends
                .doOnSubscribe {
                    // Error and empty flags from an earlier request are cleared before the new one
                    // starts.
                    view.showError(false)
                    view.setEmpty(false)
                    view.setLoading(true)
                }
                .doFinally {
                    view.setLoading(false)
                }
                .doOnError(Throwable::logError)
                .subscribe({ eventList ->
                    if (eventList.isNotEmpty()) {
                        eventPager = eventList.filterIsInstance<EventPager>().firstOrNull()
                        view.showRecentEvents(eventList)
                    } else {
                        // An empty result leaves the previously stored pager in place.
                        view.setEmpty(true)
                    }
                }, { error ->
                    view.showError(true, error)
                })
        }
    }

    fun loadEventById(eventId: String) {
        launchRequest {
            // Failures are only logged, and the view is not told about them.
            userAuthorizedInteractor.deleteEvent(eventId)
                .applyIoSchedulers()
                .subscribeBy(Throwable::logError)
        }
    }
}
