/*
 * Screen view contract that receives the untyped list of dev menu items to show.
 */
package app.devmenu

import app.base.ScreenView

interface DevMenuView: ScreenView {
    fun onShowDevMenu(item: List<Any>)
}
