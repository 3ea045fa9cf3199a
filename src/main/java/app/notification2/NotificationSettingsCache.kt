/*
 * Forwards each NotificationSettings call to a SettingsInteractor, renaming along the way:
 * setCardsEnabled goes to setGoalNotifications, and setChatNotificationEnabled goes to
 * setCardNotifications. Switch values and the token are not copied, so reads always reflect the
 * interactor. Two pieces of state are local: the token-refreshed flag, captured once from
 * hasSavedSettings when the cache is built, and a one-shot flag that guards deleteFcmToken. The
 * captured flag is never updated here, so a later getSubscriptions that clears the stored flag
 * does not change what this instance reports.
 */
package app.notification2

import app.comments.NotificationSettingsData
import app.notifications2.PushCategory

class NotificationSettingsCache(
    notificationRepository: SettingsInteractor
) : NotificationSettings {

    private val repository = notificationRepository
    private var tokenRefreshed: Boolean = repository.hasSavedSettings()
    /**
     * Starts true and is only ever cleared, so each cache instance starts at most one deletion.
     */
    private var deleteTokenPending: Boolean = true

    /**
     * Read from the interactor on every access; deleteFcmToken requires it to be non-empty.
     */
    val token: String
        get() = repository.token

    override fun isTokenRefreshed(): Boolean = tokenRefreshed

    override fun setBreakingNewsEnabled(value: Boolean) {
        repository.setScoreNotifications(value)
    }

    override fun setChatNotificationEnabled(value: Boolean) {
        repository.setCardNotifications(value)
    }

    override fun isBreakingNewsEnabled(): Boolean =
        repository.isBreakingNewsEnabled()


    override fun setCardsEnabled(value: Boolean) {
        repository.setGoalNotifications(value)


    }

    override fun setKickoffEnabled(value: Boolean) {
        repository.setMatchStartNotifications(value)

    }

    override fun setGoalsEnabled(value: Boolean) {
        repository.setLineupNotifications(value)

    }

    override fun isResultsEnabled(): Boolean =
        repository.isResultsEnabled()

    override fun setNightModeEnabled(value: Boolean) {
        repository.setMediaNotifications(value)

    }

    override fun isCardsEnabled(): Boolean =
        repository.isCardsEnabled()

    override fun isKickoffEnabled(): Boolean =
        repository.isKickoffEnabled()

    override fun isGoalsEnabled(): Boolean =
        repository.isGoalsEnabled()

    /**
     * Passes the category through unchanged; the decision and the model it stores belong to the
     * interactor.
     */
    override fun checkSystemNotification(type: PushCategory): io.reactivex.Single<Pair<Boolean, PushCategory>> =
        repository.loadNotificationType(type)

    override fun setToken(value: String) {
        repository.token = value
    }


    override fun setResultsEnabled(value: Boolean) {
        repository.setResultsEnabled(value)
    }

    override fun isChatNotificationEnabled(): Boolean =
        repository.isChatNotificationEnabled()

    override fun isNightModeEnabled(): Boolean =
        repository.isNightModeEnabled()


    override fun setMatchAnnouncement(tabIndex: Int) {
        repository.setTabIndex(tabIndex)
    }

    override fun getMatchAnnouncement(): Int =
        repository.getTabIndex()

    override fun updateNotificationSettings(): io.reactivex.Single<NotificationSettingsData> {
        return repository.loadNotificationStatus()
    }

    override fun deleteFcmToken(): io.reactivex.Completable {
        // The flag is cleared before the repository call, so a second call returns io.reactivex.Completable.complete() even
        // if the first deletion fails. An empty token or a false refresh flag also leads to
        // io.reactivex.Completable.complete().
        if (deleteTokenPending && isTokenRefreshed() && token.isNotEmpty()) {
            deleteTokenPending = false
            return repository.getSubscriptions()
        }
        return io.reactivex.Completable.complete()
    }

}
