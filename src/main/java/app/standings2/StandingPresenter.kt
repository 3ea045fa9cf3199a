/*
 * Presenter contract for loading the standings of one season and group.
 */
package app.standings2

import app.activity.BasePresenter

interface StandingPresenter : BasePresenter {
    fun loadStandings(seasonId: String, groupName: String)
}
