package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells whether the soft keyboard is shown, judged from how much of the activity's window the
 * content still covers.
 */
object KeyboardListener {

    /**
     * The listener hears each change, first with the state at the next layout. A null activity
     * is ignored.
     */
    fun listen(activity: Activity?, onChange: (isShown: Boolean) -> Unit) {
        val root: View = activity?.window?.decorView ?: return
        var shown: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val hidden = root.height - visible.bottom
            val isShown = hidden > root.height * KEYBOARD_SHARE
            if (isShown != shown) {
                shown = isShown
                onChange(isShown)
            }
        }
    }

    /** A keyboard covers more than this share of the window; navigation bars cover less. */
    private const val KEYBOARD_SHARE = 0.15
}
