package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper's work, pausing for background threads, until [done] holds or [millis] pass;
 * tells whether it holds.
 */
fun idleUntil(millis: Long = 20_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        if (System.currentTimeMillis() >= deadline) return false
        Thread.sleep(20)
    }
}
