/*
 * Screen contract the presenter drives, choosing one show method per check.
 */
package auth4

import app.base.ScreenCallbacks

interface AuthView : ScreenCallbacks {

    fun showLoggedOut()

    fun showLoggedIn()
}
