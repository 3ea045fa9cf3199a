/*
 * Holds the chosen ban type and day count, checks them, and sends a ban request through the
 * fetcher, reporting loading, success or errors to the view. Callers set banType and the day count
 * before calling banUser, and a failed check shows a message resource and stops the request. The
 * ready and banned flags are plain state that callers set and read, and the ban flow never changes
 * them.
 */
package app.moderation

import moderation2.BanType
import io.reactivex.disposables.CompositeDisposable
import etalon.sports.ru.bans.core.R
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.logError
import app.timeline.DataFetcher
import app.activity.BasePresenter
import java.util.Calendar
import java.util.Date

class BanPresenter(
    private val view: BanView,
    private val interactor: DataFetcher,
) : BasePresenter {

    override val disposables = CompositeDisposable()

    var banType: BanType = BanType.NONE
    /**
     * Number of days added to the current date, where 0 means no duration was chosen.
     */
    private var banDays: Long = 0
    private var ready = false

    fun isReady() = ready

    /**
     * Whether the signed-in user is banned, as the screen learnt it; a banned user cannot reply.
     */
    private var banned = false

    fun isBanned() = banned

    fun setBanned(banned: Boolean) {
        this.banned = banned
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }


    fun setBanDays(days: Long) {
        this.banDays = days
    }

    // Returns 0 when no ban duration is set
    fun getBanEndTime(): Long {
        if (banDays == 0L) {
            return banDays
        }
        val c = Calendar.getInstance()
        c.time = Date()
        // For example, 3 days gives the epoch milliseconds for three calendar days from now.
        c.add(Calendar.DAY_OF_YEAR, banDays.toInt())
        return c.time.time
    }

    private fun validateBanPeriod(): Boolean {
        if (banType == BanType.NONE) {
            view.showMessageRes(false, R.string.ban_type_not_selected)
            return false
        }
        // Only TEMPORARY needs a duration, so other types pass with an end time of 0 when no days
        // are set.
        if (banType == BanType.TEMPORARY && getBanEndTime() == 0L) {
            view.showMessageRes(false, R.string.ban_duration_not_selected)
            return false
        }
        return true
    }

    fun banUser(userId: String?) {
        // A null id returns without showing any message.
        if (userId == null || !validateBanPeriod()) {
            return
        }
        launchRequest {
            withViewLoading(interactor.fetch(banType, userId, getBanEndTime()).applySchedulers(), view)
                .subscribe({
                    view.setBanned(true)
                }) { error ->
                    view.showMessage(false, error.message)
                    error.logError()
                }
        }
    }
}
