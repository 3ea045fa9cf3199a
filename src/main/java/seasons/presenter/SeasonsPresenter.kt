/*
 * Presenter contract that loads team statistics or the seasons of a given tournament id.
 */
package seasons.presenter

import app.activity.BasePresenter

interface SeasonsPresenter : BasePresenter {

    fun loadTeamStatistics()
    fun loadSeasons(tournamentId: String)

}
