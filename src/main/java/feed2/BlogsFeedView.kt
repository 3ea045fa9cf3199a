/*
 * Declares what a blogs feed presenter can tell its screen: filter tabs, inserted or appended
 * items, refresh, empty and error states.
 */
package feed2

import app.base.ScreenCallbacks
import match.center.MatchModel2

interface BlogsFeedView : ScreenCallbacks {

    fun updateFilters(tabs: List<TabModel>, currentPosition: Int)

    fun insertItems(items: List<MatchModel2>, count: Int)

    fun appendItems(items: List<MatchModel2>, count: Int)

    fun setRefreshing(isRefreshing: Boolean)

    fun showEmptyState()

    fun showFeedError(rerun: Boolean, throwable: Throwable? = null)
}
