/*
 * Caches the default display's metrics, read through the context passed to init, and sizes list
 * items from the screen width.
 */
package app.device

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager

object ScreenMetrics {
    private lateinit var applicationContext: Context

    /**
     * Read once on first use and never refreshed; init must run before it, or reading the unset
     * lateinit context throws.
     */
    private val metrics: DisplayMetrics by lazy(
        initializer = {
            DisplayMetrics().apply {
                (applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(this)
            }
        }
    )

    val displayMetrics: DisplayMetrics get() = metrics

    val screenHeight: Int get() = metrics.heightPixels

    val screenWidth: Int get() = metrics.widthPixels

    /**
     * Takes the width left after margins, splits it into divisor parts and keeps multiplier of
     * them: (1080 - 32) / 3 * 2 = 698.67, truncated to 698.
     */
    fun calculateItemWidth(params: ViewGroup.MarginLayoutParams, divisor: Int, multiplier: Int): Int {
        val margin = params.run { marginStart + marginEnd }
        val availableWidth = screenWidth - margin
        val cardWidth = availableWidth / divisor.toFloat()
        return (cardWidth * multiplier).toInt()
    }

    fun init(context: Context) {
        applicationContext = context
    }
}
