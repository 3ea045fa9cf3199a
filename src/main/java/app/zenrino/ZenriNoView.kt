/*
 * Screen contract that receives the mixed-type summary items to display.
 */
package app.zenrino

import app.base.ScreenCallbacks

interface ZenriNoView : ScreenCallbacks {
    fun showSummary(summary: List<Any>)
}
