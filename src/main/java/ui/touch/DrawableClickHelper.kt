/*
 * Reports taps on a TextView's start compound drawable. The extension installs a touch listener,
 * and its helper tests each event's x against the start edge area.
 */
package ui.touch

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

fun TextView.setOnStartDrawableClicked(onClicked: (TextView) -> Unit) {
    this.setOnTouchListener { view, event ->
        handleStartDrawableTouch(onClicked, this, view, event)
    }
}

// Touches inside the start drawable area are consumed; lifting the finger there reports a click.
private fun handleStartDrawableTouch(
    onClicked: (TextView) -> Unit,
    textView: TextView,
    view: View,
    event: MotionEvent
): Boolean {
    if (view is TextView) {
        // For example, with padding 16, drawable 24 and gap 8, totalPaddingStart is 48, so the hit
        // area is x ≤ 40.
        val viewPaddingStart =
            view.totalPaddingStart - view.compoundDrawablePadding
        if (event.x <= viewPaddingStart) {
            if (event.action == MotionEvent.ACTION_UP) {
                onClicked.invoke(textView)
            }
            // Consuming DOWN as well is what keeps the later UP arriving here.
            return true
        }
    }
    return false
}
