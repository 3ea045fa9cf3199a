package app.moderation

import app.base.ScreenCallbacks

/**
 * Messages go through showMessageRes for local validation and showMessage for request failures.
 */
interface BanView : ScreenCallbacks {

    /**
     * Display information about banned user
     */
    fun setBanned(banned: Boolean)

    /**
     * Display message
     */
    fun showMessage(isError: Boolean, message: String?)

    /**
     * Display message with message resources
     */
    fun showMessageRes(isError: Boolean, messageRes: Int)
}
