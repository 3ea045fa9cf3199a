/*
 * Sends analytics to AppMetrica (YandexMetrica). Screens and events are serialized to JSON with
 * the injected Gson and reported under the fixed names "Screen" and "Event". User properties are
 * turned into a user profile. Activity auto tracking is switched on once, when the tracker is
 * built.
 */
package app.analytics4

import android.app.Application
import android.util.Log
import app.analytics2.Tracker
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import etalon.sports.ru.extension.handleError

class YandexAnalyticsTracker(app: Application, private val gson: Gson) : Tracker {

    init {
        YandexMetrica.enableActivityAutoTracking(app)
    }

    /**
     * Screen and properties are nested under "screen_name" and "properties", so the reported JSON
     * has exactly two top-level fields. Serialization or reporting failures go to handleError
     * instead of reaching the caller.
     */
    override fun trackScreen(screen: Map<String, Any?>, properties: Map<String, Any?>) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["screen_name"] = screen
        params["properties"] = properties
        try {
            val json = gson.toJson(params)
            Log.d("AppAnalytics", "Yandex Analytics. Screen $json")

            YandexMetrica.reportEvent("Screen", json)
        } catch (e: Exception) {
            e.handleError()
        }
    }

    override fun trackProperties(properties: Map<String, Any?>) {
        Log.d("AppAnalytics", "Yandex Analytics. Property value: $properties")

        val userProfile = UserProfile.newBuilder()
        // "user_id" sets the profile ID rather than an attribute. A map value is flattened one
        // level: each String key becomes its own custom string attribute and other keys are
        // dropped. Any other value is stored as its toString under its own key.
        properties.keys.forEach { key ->
            val value = properties[key]

            when {
                key == "user_id" -> YandexMetrica.setUserProfileID(value.toString())
                value is Map<*, *> -> value.keys.forEach {
                    if (it is String) {
                        userProfile.apply(
                            Attribute.customString(it)
                                .withValue(value[it].toString())
                        )
                    }
                }
                else -> {
                    userProfile.apply(
                        Attribute.customString(key)
                            .withValue(value.toString())
                    )
                }
            }
        }
        YandexMetrica.reportUserProfile(userProfile.build())
    }

    override fun trackEvent(
        event: Map<String, Any?>,
        screen: Map<String, Any?>,
        properties: Map<String, Any?>
    ) {
        val params: MutableMap<String, Any?> = mutableMapOf()
        // Event entries are copied first, so an event key named "screen_name" or "properties" is
        // overwritten by the two lines below.
        params.putAll(event)
        params["screen_name"] = screen
        params["properties"] = properties
        try {
            val json = gson.toJson(params)
            Log.d("AppAnalytics", "Yandex Analytics. Event $json")

            YandexMetrica.reportEvent("Event", json)
        } catch (e: Exception) {
            e.handleError()
        }
    }
}
