/*
 * Declares the notification settings contract that NotificationSettingsCache implements. It covers
 * a boolean switch per notification kind, a match announcement integer and the push token. It also
 * has a Single that uploads the settings, a Single that decides per PushCategory whether to prompt
 * for the system settings, and a Completable that deletes the push token.
 */
package app.notification2

import app.comments.NotificationSettingsData
import app.notifications2.PushCategory

interface NotificationSettings {

    fun isTokenRefreshed(): Boolean

    fun updateNotificationSettings(): io.reactivex.Single<NotificationSettingsData>

    fun checkSystemNotification(pushCategory: PushCategory): io.reactivex.Single<Pair<Boolean, PushCategory>>

    fun setToken(token: String)

    fun setMatchAnnouncement(tabIndex: Int)

    fun getMatchAnnouncement(): Int

    fun setBreakingNewsEnabled(value: Boolean)

    fun setChatNotificationEnabled(value: Boolean)

    fun isBreakingNewsEnabled(): Boolean

    fun setCardsEnabled(value: Boolean)

    fun setKickoffEnabled(value: Boolean)

    fun setGoalsEnabled(value: Boolean)

    fun isCardsEnabled(): Boolean

    fun isKickoffEnabled(): Boolean

    fun isChatNotificationEnabled(): Boolean

    fun isGoalsEnabled(): Boolean

    fun isResultsEnabled(): Boolean

    fun isNightModeEnabled(): Boolean

    fun setResultsEnabled(value: Boolean)

    fun setNightModeEnabled(value: Boolean)

    fun deleteFcmToken(): io.reactivex.Completable

}
