/*
 * Backs the notification settings screen. Each getter reads straight from the interactor. Each
 * setter writes the new value through the interactor and then calls refresh, which sends
 * updateNotificationSettings on the io scheduler. If that send fails with an API error, a
 * deleteFcmToken request is also started. checkSystemNotification queries one PushCategory off the
 * main thread and hands the category to view on the main thread, but only when the returned flag
 * is true.
 */
package app.notification2

import app.notifications2.PushCategory
import errorhandling.isApiError
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.more.R

internal class SettingsPresenter(
    private val interactor: NotificationSettings,
    private val view: NotificationTypeHandler,
) : NotificationSettingsView {

    override val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun getAnnouncementId(): Int = interactor.getMatchAnnouncement()

    // Title for the selected match announcement option
    override val titleRes: Int
        get() = when (getAnnouncementId()) {
            // For example, id 3 maps to match_announcement_3, while 0, 1 or 5 all fall through to
            // the default string.
            2 -> R.string.match_announcement_2
            3 -> R.string.match_announcement_3
            4 -> R.string.match_announcement_4
            else -> R.string.match_announcement_default
        }

    var isLoading: Boolean = interactor.isTokenRefreshed()
    var isEnabled: Boolean = true

    override fun isCardsEnabled(): Boolean = interactor.isCardsEnabled()

    override fun isKickoffEnabled(): Boolean = interactor.isKickoffEnabled()

    override fun isBreakingNewsEnabled(): Boolean = interactor.isBreakingNewsEnabled()

    override fun isResultsEnabled(): Boolean = interactor.isResultsEnabled()

    override fun isGoalsEnabled(): Boolean = interactor.isGoalsEnabled()

    override fun isChatNotificationEnabled(): Boolean = interactor.isChatNotificationEnabled()

    override fun isNightModeEnabled(): Boolean = interactor.isNightModeEnabled()

    /**
     * Storing before refresh means the update request is built after the new token is in place.
     */
    override fun setToken(value: String) {
        interactor.setToken(value)
        refresh()
    }

    override fun setAnnouncementId(announcementId: Int) {
        interactor.setMatchAnnouncement(announcementId)
        refresh()
    }

    // The main switch also toggles the three linked notification types
    override fun setPushEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        interactor.setKickoffEnabled(isEnabled)
        interactor.setGoalsEnabled(isEnabled)
        interactor.setResultsEnabled(isEnabled)
        // Only one refresh runs after all three writes. For example, setPushEnabled(false) clears
        // kickoff, goals and results but leaves cards, chat, breaking news and night mode
        // unchanged.
        refresh()
    }

    /**
     * Unlike setPushEnabled, this only sets the local flag. It writes nothing through the
     * interactor and sends no refresh.
     */
    override fun setNotificationsEnabled(value: Boolean) {
        isEnabled = value
    }

    override fun setKickoffEnabled(isEnabled: Boolean) {
        interactor.setKickoffEnabled(isEnabled)
        refresh()
    }

    override fun setGoalsEnabled(isEnabled: Boolean) {
        interactor.setGoalsEnabled(isEnabled)
        refresh()
    }

    override fun setCardsEnabled(isEnabled: Boolean) {
        interactor.setCardsEnabled(isEnabled)
        refresh()
    }

    override fun setChatNotificationEnabled(isEnabled: Boolean) {
        interactor.setChatNotificationEnabled(isEnabled)
        refresh()
    }

    override fun setBreakingNewsEnabled(isEnabled: Boolean) {
        interactor.setBreakingNewsEnabled(isEnabled)
        refresh()
    }

    override fun setResultsEnabled(isEnabled: Boolean) {
        interactor.setResultsEnabled(isEnabled)
        refresh()
    }

    override fun setNightMode(isEnabled: Boolean) {
        interactor.setNightModeEnabled(isEnabled)
        refresh()
    }

    override fun refresh() {
        // No observeOn is needed because the success callback does nothing. doOnError runs before
        // the error callback, so an API error starts the token deletion and is still passed to
        // handleError.
        launchRequest {
            interactor
                .updateNotificationSettings()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError {
                    // An API error triggers the token removal request
                    if (it.isApiError()) {
                        loadSettings()
                    }
                }
                .subscribe({}, { it.handleError() })
        }
    }

    /**
     * This is a one-shot request on the io scheduler that refresh starts only on an API error. Its
     * failures go to handleError and are not retried.
     */
    private fun loadSettings() =
        interactor
            .deleteFcmToken()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({}, { it.handleError() })

    override fun checkSystemNotification(type: PushCategory) {
        launchRequest {
            interactor
                .checkSystemNotification(type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A pair of (true, category) invokes view with that category. A pair of
                        // (false, category) does nothing.
                        val (isEnabled, category) = it
                        if (isEnabled) {
                            view(category)
                        }
                    },
                    { it.handleError() },
                )
        }
    }
}
