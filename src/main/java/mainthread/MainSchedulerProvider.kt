package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The scheduler of the main (ui) thread, where results reach the views.
 */
object MainSchedulerProvider {

    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
