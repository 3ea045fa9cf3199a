package app.notification2

import app.notifications2.PushCategory
import notificationstatus.NotificationStatus

/**
 * Contract for reading and changing notification preferences and the push token; each set method
 * takes the new on/off state for one type.
 */
interface SettingsInteractor {

    val isPushEnabled: Boolean
    val isEmailEnabled: Boolean

    val isVibrationEnabled: Boolean
    val isSoundEnabled: Boolean

    val isBadgeEnabled: Boolean
    val isLedEnabled: Boolean
    val isPreviewEnabled: Boolean

    val token: String;

    fun loadNotificationStatus(): io.reactivex.Single<NotificationStatus>
    /**
     * Result pairs an enabled flag with a category.
     */
    fun loadNotificationType(category: PushCategory): io.reactivex.Single<Pair<Boolean, PushCategory>>

    fun hasSavedSettings(): Boolean

    fun setToken(value: String)

    fun setScoreNotifications(isEnabled: Boolean)

    fun setLineupNotifications(isEnabled: Boolean)

    fun setGoalNotifications(isEnabled: Boolean)

    fun setCardNotifications(isEnabled: Boolean)

    fun setSystemNotifications(isEnabled: Boolean)

    fun setMediaNotifications(isEnabled: Boolean)

    fun setMatchStartNotifications(isEnabled: Boolean)

    fun getTabIndex(): Int

    fun setTabIndex(value: Int)

    fun getSubscriptions(): io.reactivex.Completable
}
