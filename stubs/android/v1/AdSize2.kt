// Stand-in for the ad mediation SDK's banner size (the SDK's core is not in the tree and no registry
// here serves it): a width and a height in dp, the three standard sizes, and their pixel sizes.
package v1

import android.content.Context
import kotlin.math.roundToInt

class AdSize2(val width: Int, val height: Int) {

    /** The largest standard size that fits in this one; BANNER when none is larger. */
    fun toStandardSize(): AdSize2 = when {
        height >= MEDIUM_RECTANGLE.height && width >= MEDIUM_RECTANGLE.width -> MEDIUM_RECTANGLE
        height >= LEADERBOARD.height && width >= LEADERBOARD.width -> LEADERBOARD
        else -> BANNER
    }

    fun widthPixels(context: Context): Int = (width * context.resources.displayMetrics.density).roundToInt()

    fun heightPixels(context: Context): Int = (height * context.resources.displayMetrics.density).roundToInt()

    companion object {
        @JvmField
        val BANNER = AdSize2(320, 50)

        @JvmField
        val LEADERBOARD = AdSize2(728, 90)

        @JvmField
        val MEDIUM_RECTANGLE = AdSize2(300, 250)
    }
}
