/*
 * Runs one of two callbacks on each broadcast it receives, picked by NetworkUtils.isConnected: the
 * connected callback when it returns true, otherwise the disconnected one. Both start as no-ops.
 */
package app.youtube

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectivityReceiver : BroadcastReceiver() {
    private var onDisconnected: () -> Unit = {}
    private var onConnected: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {
        if (NetworkUtils.isConnected(context)) {
            onConnected()
        } else {
            onDisconnected()
        }
    }

    fun setOnConnected(onConnected: () -> Unit) {
        this.onConnected = onConnected
    }
}
