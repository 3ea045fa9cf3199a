/*
 * Runs a circular progress animation inside a TextView. start begins the spinner, routes its
 * invalidations to the TextView and swaps in a one-space span that draws it. stop halts the
 * animation and detaches the callback, but it leaves the text unchanged.
 */
package chat.ui2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 *
 * Custom [spannable text][android.text.Spannable] with a [loading indicator][CircularProgressDrawable]
 * that dynamically updates the textView to which it is attached.
 *
 */
class LoadingIndicator(private val textView: TextView) {

    private val spinner: CircularProgressDrawable =
        CircularProgressDrawable(textView.context).apply {
            setStyle(CircularProgressDrawable.LARGE)
            setColorSchemeColors(Color.WHITE)
            // The sum is truncated before it is doubled: a radius of 11.5 plus a stroke of 3.2
            // gives 14, so the bounds are 28 by 28.
            val diameter = ((centerRadius + strokeWidth).toInt() * 2)
            setBounds(0, 0, diameter, diameter)
        }

    private val spinSpan: DynamicDrawableSpan = object : DynamicDrawableSpan() {
        override fun getDrawable(): CircularProgressDrawable {
            return spinner
        }
    }
    private val spinnerText: SpannableString = SpannableString(" ").apply {
        // The span covers the single space, so the drawable is drawn in place of that character.
        setSpan(spinSpan, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private val spinnerCallback: Drawable.Callback = object : Drawable.Callback {
        // Each animation frame invalidates the drawable, and redrawing the TextView is what makes
        // the spinner visibly move.
        override fun invalidateDrawable(who: Drawable) {
            textView.invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, w: Long) {
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        }
    }

    fun start() {
        spinner.start()
        spinner.callback = spinnerCallback
        textView.text = spinnerText
    }

    fun stop() {
        spinner.stop()
        spinner.callback = null
    }
}
