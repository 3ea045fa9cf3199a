/*
 * Screen callbacks MainPresenter uses to display the results of its checks.
 */
package app.main

import app.base.ScreenCallbacks

interface MainView : ScreenCallbacks {
    fun showPendingEvents(count: Int)
    fun showMessage(msg: String)
    fun showUpdateDialog()
    fun showConsentRejected()
}
