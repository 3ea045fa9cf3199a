/*
 * Callbacks driven by UserAuthorizedPresenter. Every method has an empty default, so a screen
 * overrides only what it shows.
 */
package user.authorized.presenter

import app.base.ScreenCallbacks
import etalon.sports.ru.user.domain.model.UserAuthorizedModel

interface UserAuthorizedView: ScreenCallbacks {
    fun onUser(userAuthorized: UserAuthorizedModel?) {}
    fun showNetworkError() {}
    fun showError(message: String?) {}
}
