/*
 * Declares the screen-facing contract for notification settings; it extends BasePresenter and
 * overrides its refresh. It holds a string resource id for the title and paired getters and
 * setters for each switch and the announcement id. It also holds push and notification toggles,
 * the token setter, and a per-category prompt check that returns nothing.
 */
package app.notification2

import androidx.annotation.StringRes
import app.notifications2.PushCategory
import app.activity.BasePresenter

interface NotificationSettingsView : BasePresenter {

    @get:StringRes
    val titleRes: Int

    fun setBreakingNewsEnabled(value: Boolean)

    fun setChatNotificationEnabled(value: Boolean)

    fun isBreakingNewsEnabled(): Boolean

    fun setCardsEnabled(value: Boolean)

    fun setKickoffEnabled(value: Boolean)

    fun setGoalsEnabled(value: Boolean)

    fun isKickoffEnabled(): Boolean

    fun isCardsEnabled(): Boolean

    fun isChatNotificationEnabled(): Boolean

    fun isGoalsEnabled(): Boolean

    fun getAnnouncementId(): Int

    fun setAnnouncementId(value: Int)

    fun setResultsEnabled(value: Boolean)

    fun isResultsEnabled(): Boolean

    fun isNightModeEnabled(): Boolean

    fun setNightMode(value: Boolean)

    fun setPushEnabled(value: Boolean)

    fun setNotificationsEnabled(value: Boolean)

    fun checkSystemNotification(pushCategory: PushCategory)

    fun setToken(token: String)

    override fun refresh()

}
