/*
 * Sends screen views, events and user properties to Firebase Analytics, with screen and event maps
 * serialized to JSON by the injected Gson. The Firebase instance is fetched once per tracker from
 * the given Application.
 */
package app.analytics3

import android.app.Application
import android.os.Bundle
import android.util.Log
import app.analytics2.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import etalon.sports.ru.extension.reportError

class FirebaseAnalyticsTracker(
    app: Application,
    private val gson: Gson
) : Tracker {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(app)

    override fun trackScreen(
        screen: Map<String, Any?>,
        properties: Map<String, Any?>
    ) {
        try {
            // The event name is built from the first key of the screen map, e.g. {"news": …} logs
            // "screen_news". An empty map makes first() throw, and the catch below reports that
            // through reportError.
            firebaseAnalytics.logEvent(
                "screen_${screen.keys.first()}",
                Bundle().apply {
                    putString("screen", gson.toJson(screen))
                }
            )
        } catch (e: Exception) {
            e.reportError()
        }
    }

    override fun trackProperties(properties: Map<String, Any?>) {
        Log.d("AppAnalytics", "Firebase Analytics. Property value: $properties")
        // One level of nesting is flattened. For {"user": {"tier": 2}}, the property "tier" is set
        // to "2". Inner keys that are not String are skipped. A null value is set as the text
        // "null".
        properties.keys.forEach { key ->
            val value = properties[key]
            if (value is Map<*,*>) {
                value.keys.forEach { key1 ->
                    if (key1 is String) {
                        firebaseAnalytics.setUserProperty(key1, value[key1].toString())
                    }
                }
            } else {
                firebaseAnalytics.setUserProperty(key, value.toString())
            }
        }
    }

    override fun trackEvent(
        event: Map<String, Any?>,
        screen: Map<String, Any?>,
        properties: Map<String, Any?>
    ) {
        try {
            // Same naming as trackScreen, with an "event_" prefix taken from the event map's first
            // key. Both maps go into the bundle as JSON strings.
            firebaseAnalytics.logEvent(
                "event_${event.keys.first()}",
                Bundle().apply {
                    putString("screen", gson.toJson(screen))
                    putString("event", gson.toJson(event))
                }
            )
        } catch (e: Exception) {
            e.reportError()
        }
    }
}
