/*
 * Collects push-notification state and account details into one parameter map for analytics. It
 * reads stored flags and identifiers through delegated preference properties. From
 * NotificationManagerCompat it takes the global enabled state and, on Android O and later, the
 * importance of each channel. buildParams is the only public entry point and can be called
 * repeatedly. The feed setting and the start time are fixed the first time they are read or at
 * construction, while the other values are read on each call.
 */
package app.analytics2

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.prefs2.Preferences
import etalon.sports.ru.extension.getAppStore
import etalon.sports.ru.extension.toAnalyticsValue
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class PushAnalytics(
    applicationContext: Context,
    mainPreferences: Preferences
) {
    private val appContext = applicationContext
    private val preferences = mainPreferences
    /**
     * Empty-string defaults matter here: buildParams leaves out the user id, push token and device
     * id while they are empty.
     */
    private val userId by preferences.stringPreference("user_id", "")
    private val token by preferences.stringPreference("push_token", "")
    private val deviceId by preferences.stringPreference("device_id", "")
    private val lang by preferences.stringPreference("lang", "it")
    private val isBreakingNews by preferences.booleanPreference("breaking_news", true)
    private val isChatNotification by preferences.booleanPreference("chat_notification", true)
    private val isKickoff by preferences.booleanPreference("kickoff", true)
    private val isGoals by preferences.booleanPreference("goals", true)
    private val isCards by preferences.booleanPreference("cards", false)
    private val isResults by preferences.booleanPreference("results", true)
    private val isNightMode by preferences.booleanPreference("night_mode", false)
    /**
     * A value of 0 is treated as "no first session recorded", and days_in_app is then left out.
     */
    private val timeFirstSession by preferences.longPreference("time_of_first_session", 0L)
    /**
     * Lazy, so the value read on first access is reused for the life of this object even if the
     * stored setting changes later.
     */
    private val feedSetting by lazy { preferences.getString(Feed_Setting, "off") }

    /**
     * Captured once at construction, so days_in_app counts up to when this object was created, not
     * up to each buildParams call.
     */
    private val startTime = Date().time
    private val notificationManager by lazy { NotificationManagerCompat.from(appContext) }

    /**
     * Maps each channel's display name to a label for its importance. Because names are the keys,
     * two channels with the same name leave only the later one's label.
     */
    private fun getChannelStates(): Map<String, String> {
        val channelStates: MutableMap<String, String> = mutableMapOf()
        // Notification channels exist only from API 26; on older devices the map stays empty, and
        // an empty map is still reported under "channels".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels: List<NotificationChannel> = notificationManager.notificationChannels

            for (channel in channels) {

                // The name is a CharSequence, so toString gives a plain string that can serve as a
                // map key.
                val channelName = channel.name.toString()
                when (channel.importance) {
                    NotificationManagerCompat.IMPORTANCE_NONE -> {
                        channelStates.put(channelName, "importance_none")
                    }

                    NotificationManagerCompat.IMPORTANCE_MIN -> {
                        channelStates.put(
                            channelName,
                            "importance_min"
                        )
                    }

                    NotificationManagerCompat.IMPORTANCE_LOW -> {
                        channelStates.put(
                            channelName,
                            "importance_low"
                        )
                    }

                    NotificationManagerCompat.IMPORTANCE_DEFAULT -> {
                        channelStates.put(
                            channelName,
                            "importance_default"
                        )
                    }

                    NotificationManagerCompat.IMPORTANCE_HIGH -> {
                        channelStates.put(
                            channelName,
                            "importance_high"
                        )
                    }

                    NotificationManagerCompat.IMPORTANCE_MAX -> {
                        channelStates.put(
                            channelName,
                            "importance_max"
                        )
                    }

                    else -> {
                        channelStates.put(
                            channelName,
                            "importance_unspecified"
                        )
                    }
                }
            }
        }
        return channelStates
    }

    companion object {
        private const val PUSH_KEY = "push"
        private const val IS_ENABLED_KEY = "is_enable"
        private const val APP_STORE_KEY = "app_store"
        private const val DAYS_IN_APP_KEY = "days_in_app"
        private const val DEVICE_ID_KEY = "device_id"
        private const val LANG_KEY = "locale"
        private const val CHANNELS_KEY = "channels"
        private const val BREAKING_NEWS_KEY = "breaking_news"
        private const val CHAT_KEY = "chat"
        private const val KICKOFF_KEY = "kickoff"
        private const val GOALS_KEY = "goals"
        private const val CARDS_KEY = "cards"
        private const val RESULTS_KEY = "results"
        private const val NIGHT_KEY = "night_mode"
        private const val TOKEN_KEY = "push_token"
        private const val USER_KEY = "user_id"
        private const val Feed_Setting = "abc_fun_content_feed"
    }

    fun buildParams(): Map<String, Any> {

        // Keys are only added, never removed, and a HashMap keeps no order, so consumers must look
        // values up by key.
        return HashMap<String, Any>().apply {
            put(
                APP_STORE_KEY, getAppStore(appContext)
            )
            // toDays truncates: if startTime minus timeFirstSession is 90,000,000 ms (25 hours),
            // days_in_app is 1.
            if (timeFirstSession > 0) {
                put(
                    DAYS_IN_APP_KEY,
                    TimeUnit.MILLISECONDS.toDays(startTime - timeFirstSession)
                )
            }
            if (deviceId.isNotEmpty()) {
                put(
                    DEVICE_ID_KEY,
                    deviceId
                )
            }
            put(
                LANG_KEY, lang
            )
            // Built fresh on every call, so both the system enabled state and the channel
            // importances reflect the moment buildParams runs; the booleans go through
            // toAnalyticsValue before they are stored.
            put(
                PUSH_KEY, mapOf(IS_ENABLED_KEY to notificationManager.areNotificationsEnabled().toAnalyticsValue(),
                    CHANNELS_KEY to getChannelStates(),
                    BREAKING_NEWS_KEY to isBreakingNews.toAnalyticsValue(),
                    CHAT_KEY to isChatNotification.toAnalyticsValue(),
                    KICKOFF_KEY to isKickoff.toAnalyticsValue(),
                    GOALS_KEY to isGoals.toAnalyticsValue(),
                    CARDS_KEY to isCards.toAnalyticsValue(),
                    RESULTS_KEY to isResults.toAnalyticsValue(),
                    NIGHT_KEY to isNightMode.toAnalyticsValue())
            )
            // The push token and user id follow the same rule as device_id: the key is left out
            // rather than sent empty.
            if (token.isNotEmpty()) {
                put(
                    TOKEN_KEY,
                    token
                )
            }
            if (userId.isNotEmpty()) {
                put(
                    USER_KEY,
                    userId
                )
            }
            // The feed setting is only reported when the application id contains "chelsea"
            if ("com.example.clubapp".lowercase(Locale.ROOT).contains("chelsea")) {
                put(
                    Feed_Setting,
                    feedSetting
                )
            }
        }
    }
}
