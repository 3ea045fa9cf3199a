/*
 * Callbacks the presenter drives for list rendering, single-prize display and loading, empty and
 * error flags. The error argument of showError defaults to null, so clearing the error needs no
 * throwable.
 */
package app.notifications3

import app.base.ScreenCallbacks
import model.DailyBonusesModel as EventPager
import model.PrizeItem

interface RecentEventsView : ScreenCallbacks {

    fun showRecentEvents(events: List<Any>)
    fun showEvent(event: PrizeItem)
    fun showEventPager(event: EventPager, index: Int)
    fun openEvent(event: PrizeItem)
    fun setLoading(isLoading: Boolean)
    fun showEventPreview(event: PrizeItem)
    fun showError(isError: Boolean, error: Throwable? = null)
    fun setEmpty(isEmpty: Boolean)
}
