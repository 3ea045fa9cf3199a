/*
 * The callbacks a team statistics presenter uses to show loading, errors and the list content.
 */
package team.statistics

import app.base.ScreenCallbacks

interface TeamView: ScreenCallbacks {
    fun showLoading(show: Boolean)
    /**
     * The error defaults to null, so callers can hide the error state without passing one.
     */
    fun showError(show: Boolean, error: Throwable? = null)

    fun showTeamStatistics(teamStatisticList: List<Any>)

}
