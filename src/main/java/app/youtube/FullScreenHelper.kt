/*
 * Switches a target view between a full-size layout and a layout whose height wraps its content,
 * and tells the registered FullScreenListener objects after each switch. The isFullScreen flag
 * turns a repeated enter or exit call into a no-op, so listeners hear each change once.
 * toggleFullScreen picks the direction from that flag.
 */
package app.youtube

import android.view.View
import android.view.ViewGroup
import youtube.player.listener.FullScreenListener

class FullScreenHelper(private val targetView: View) {

    private var isFullScreen = false
    /**
     * A listener added twice is kept once, and the order in which listeners are notified is
     * unspecified.
     */
    private val listeners = HashSet<FullScreenListener>()

    fun addListener(fullScreenListener: FullScreenListener) = listeners.add(fullScreenListener)

    fun enterFullScreen() {
        if (isFullScreen) return
        isFullScreen = true

        // Assigning the params back, rather than only changing them, makes the view request a new
        // layout.
        targetView.layoutParams = targetView.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        for (listener in listeners) {
            listener.onEnterFullScreen()
        }
    }

    fun exitFullScreen() {
        if (!isFullScreen) return
        isFullScreen = false

        targetView.layoutParams = targetView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        for (listener in listeners) {
            listener.onExitFullScreen()
        }
    }

    fun removeListener(fullScreenListener: FullScreenListener) =
        listeners.remove(fullScreenListener)

    fun toggleFullScreen() {
        if (isFullScreen) exitFullScreen() else enterFullScreen()
    }
}
