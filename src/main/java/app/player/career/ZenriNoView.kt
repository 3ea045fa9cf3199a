package app.player.career

import app.base.ScreenCallbacks

interface ZenriNoView : ScreenCallbacks {
    /**
     * Mixed item types; ZenriNoFragment passes them to its adapter unchanged.
     */
    fun showCareer(items: List<Any>)
}
