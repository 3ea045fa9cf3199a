package ui.touch

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat

/**
 * Replaces any touch listener already set on this view; onClicked receives this TextView.
 */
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
        // Padding plus drawable width: padding 16, drawable 24, gap 8 gives totalPaddingStart 48,
        // minus 8 is 40.
        val viewPaddingStart =
            view.totalPaddingStart - view.compoundDrawablePadding
        val marginStart = view.layoutParams
        val realViewPaddingStart =
            viewPaddingStart - if (marginStart is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(
                marginStart
            ) else 0
        // Returning true on every action here claims ACTION_DOWN, so the ACTION_UP still arrives.
        if (event.x <= view.x + realViewPaddingStart) {
            if (event.action == MotionEvent.ACTION_UP) {
                onClicked.invoke(textView)
            }
            return true
        }
    }
    // Touches outside the area fall through to normal TextView handling.
    return false
}
