/*
 * Decides on each check which of two view states to show, reading the repository's authorization
 * flag.
 */
package auth4

import app.session.UserRepository

class AuthPresenter(
    private val userInteractor: UserRepository,
    private val view: AuthView,
) {

    fun checkAuthorization() {
        with(view) {
            if (userInteractor.isAuthorized) showLoggedIn() else showLoggedOut()
        }
    }
}
