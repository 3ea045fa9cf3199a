/*
 * Presenter contract for loading one player's data by its id.
 */
package player.presenter

import app.activity.BasePresenter

interface PlayerPresenter : BasePresenter {

    fun loadPlayer(playerId: String)
}
