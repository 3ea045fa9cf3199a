/*
 * Screen callbacks for showing a team standing model and toggling progress.
 */
package app.standings2

import app.base.ScreenCallbacks
import app.standings.model.TeamStandingModel

interface StandingView : ScreenCallbacks {

    fun showStandings(data: TeamStandingModel)

    fun showProgress(isVisible: Boolean)

}
