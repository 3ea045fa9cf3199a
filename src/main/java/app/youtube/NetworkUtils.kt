package app.youtube

import android.content.Context
import android.net.ConnectivityManager

/**
 * The device's network state as the player's connectivity receiver reads it.
 */
object NetworkUtils {

    /**
     * True when the active network is connected; false without one.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
