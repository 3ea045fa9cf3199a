/*
 * Declares the presenter contract for loading one team's statistics by id.
 */
package team.statistics

import app.activity.BasePresenter

interface TeamStatisticPresenter : BasePresenter {

    fun loadTeamStatistics(teamId: String)

}
