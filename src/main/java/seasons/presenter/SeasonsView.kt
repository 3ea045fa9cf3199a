/*
 * Screen contract driven by the seasons presenter; only showError must be implemented, and the
 * other callbacks default to doing nothing.
 */
package seasons.presenter

import app.base.ScreenCallbacks
import statistics.StatisticSeasonModel
import statistics.StatisticTeamModel

interface SeasonsView : ScreenCallbacks {

    fun showError(state: Boolean)
    fun showSeasonsTables(seasonList: List<StatisticSeasonModel>) = Unit
    fun showSeasons(data: StatisticTeamModel) = Unit
    fun showLoading(state: Boolean) = Unit

}
