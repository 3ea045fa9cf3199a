package app.notification2

import app.notifications2.PushCategory
import errorhandling.isApiError
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.more.R

/**
 * Presenter that writes each toggle straight to the interactor and then calls refresh, so every
 * single change sends a full settings update.
 */
internal class SettingsPresenter(
    private val interactor: NotificationSettings,
    private val view: NotificationTypeHandler,
) : NotificationSettingsView {

    override val disposables = io.reactivex.disposables.CompositeDisposable()

    override val announcementId: Int
        get() = interactor.matchAnnouncement

    // Title for the selected match announcement option
    override val titleRes: Int
        get() = when (announcementId) {
            // Announcement ids other than 2, 3 and 4, including zero or negative values, all fall
            // back to the default title.
            2 -> R.string.match_announcement_2
            3 -> R.string.match_announcement_3
            4 -> R.string.match_announcement_4
            else -> R.string.match_announcement_default
        }

    /**
     * Read once from the interactor at construction; later changes to the token-refresh flag are
     * not reflected here.
     */
    override var isLoading: Boolean = interactor.isTokenRefreshed
    override var isEnabled: Boolean = true

    override val isPushEnabled: Boolean
        get() = interactor.isCardsEnabled

    override val isEmailEnabled: Boolean
        get() = interactor.isKickoffEnabled

    override val isVibrationEnabled: Boolean
        get() = interactor.isBreakingNewsEnabled

    override val isSoundEnabled: Boolean
        get() = interactor.isResultsEnabled

    override val isBadgeEnabled: Boolean
        get() = interactor.isGoalsEnabled

    override val isLedEnabled: Boolean
        get() = interactor.isChatNotificationEnabled

    override val isPreviewEnabled: Boolean
        get() = interactor.isNightModeEnabled

    override fun setToken(value: String) {
        // The token is stored before refresh so the update request carries the new value.
        interactor.setToken(value)
        refresh()
    }

    override fun setAnnouncementId(announcementId: Int) {
        interactor.matchAnnouncement = announcementId
        refresh()
    }

    // The main switch also toggles the three linked notification types
    override fun setPushEnabled(isEnabled: Boolean) {
        // This flag lives only on the presenter, while the three linked types are written to the
        // interactor.
        this.isEnabled = isEnabled
        interactor.isKickoffEnabled = isEnabled
        interactor.isGoalsEnabled = isEnabled
        interactor.isResultsEnabled = isEnabled
        refresh()
    }

    override fun setMatchStartNotifications(isEnabled: Boolean) {
        interactor.isKickoffEnabled = isEnabled
        refresh()
    }

    override fun setLineupNotifications(isEnabled: Boolean) {
        interactor.isGoalsEnabled = isEnabled
        refresh()
    }

    override fun setGoalNotifications(isEnabled: Boolean) {
        interactor.isCardsEnabled = isEnabled
        refresh()
    }

    override fun setCardNotifications(isEnabled: Boolean) {
        interactor.isChatNotificationEnabled = isEnabled
        refresh()
    }

    override fun setScoreNotifications(isEnabled: Boolean) {
        interactor.isBreakingNewsEnabled = isEnabled
        refresh()
    }

    override fun setSystemNotifications(isEnabled: Boolean) {
        interactor.isResultsEnabled = isEnabled
        refresh()
    }

    override fun setMediaNotifications(isEnabled: Boolean) {
        interactor.isNightModeEnabled = isEnabled
        refresh()
    }

    override fun refresh() {
        // Each call adds a new subscription to disposables; earlier requests are not cancelled.
        this.subscribe {
            interactor
                .updateNotificationSettings()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError {
                    // An API error triggers the token removal request
                    if (it.isApiError()) {
                        // Other errors skip this step and only reach handleError below.
                        loadSettings()
                    }
                }
                .subscribe({}, { it.handleError() })
        }
    }

    /**
     * Its result is ignored; failures only go to handleError and are not retried.
     */
    private fun loadSettings() =
        interactor
            .deleteFcmToken()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({}, { it.handleError() })

    override fun showNotificationSettings(type: PushCategory) {
        this.subscribe {
            interactor
                .checkSystemNotification(type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // When the flag is false the view is left untouched and nothing is shown.
                        val (isEnabled, category) = it
                        if (isEnabled) {
                            view.handleNotificationType(category)
                        }
                    },
                    { it.handleError() },
                )
        }
    }
}
