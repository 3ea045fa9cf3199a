/*
 * Sets a view's top margin only when its layout params are MarginLayoutParams. With any other
 * layout params, or none, the call does nothing.
 */
package layout

import android.view.View
import android.view.ViewGroup

fun setTopMargin(
    view: View,
    topMargin: Int,
) {
    applyTopMargin(view, topMargin)
}

private fun applyTopMargin(
    view: View,
    topMargin: Int,
) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
}
