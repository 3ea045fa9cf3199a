package app.connector

import android.os.Bundle

/**
 * Sends one analytics event on behalf of an origin (a component name such as "clx").
 */
interface AnalyticsLogger {
    fun logEvent(origin: String, name: String, params: Bundle?)
}
