/*
 * Declares the contract for notification settings. It has synchronous boolean reads for each
 * notification type and a mutable token. Rx Singles load the overall status or check one
 * PushCategory. It also has a setter for each toggle, a stored tab index, and a Completable that
 * fetches subscriptions.
 */
package app.notification2

import app.notifications2.PushCategory
import app.comments.NotificationSettingsData

interface SettingsInteractor {

    fun isBreakingNewsEnabled(): Boolean
    fun isResultsEnabled(): Boolean

    fun isCardsEnabled(): Boolean
    fun isKickoffEnabled(): Boolean

    fun isChatNotificationEnabled(): Boolean
    fun isGoalsEnabled(): Boolean
    fun isNightModeEnabled(): Boolean

    var token: String;

    fun loadNotificationStatus(): io.reactivex.Single<NotificationSettingsData>
    /**
     * The result pairs a flag with a PushCategory instead of returning a bare Boolean.
     */
    fun loadNotificationType(category: PushCategory): io.reactivex.Single<Pair<Boolean, PushCategory>>

    fun hasSavedSettings(): Boolean

    fun setScoreNotifications(isEnabled: Boolean)

    fun setLineupNotifications(isEnabled: Boolean)

    fun setGoalNotifications(isEnabled: Boolean)

    fun setCardNotifications(isEnabled: Boolean)

    fun setResultsEnabled(isEnabled: Boolean)

    fun setMediaNotifications(isEnabled: Boolean)

    fun setMatchStartNotifications(isEnabled: Boolean)

    fun getTabIndex(): Int

    fun setTabIndex(value: Int)

    fun getSubscriptions(): io.reactivex.Completable
}
