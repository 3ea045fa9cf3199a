/*
 * The presenter uses this callback to hand loaded match items to the screen.
 */
package app.player.career2

import app.base.ScreenCallbacks

interface ZenriNoView : ScreenCallbacks {

    fun showMatches(matches: List<Any>)
}
