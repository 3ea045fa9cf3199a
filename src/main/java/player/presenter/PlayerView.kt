/*
 * Callbacks a player screen implements to show loading, errors and player data.
 */
package player.presenter

import etalon.sports.ru.player.domain.model.PlayerModel

interface PlayerView {

    fun showLoading(isLoading: Boolean)

    fun showError(isError: Boolean, error: Throwable? = null)

    fun onPlayer(player: PlayerModel)
}
