package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler that requests and other blocking work run on.
 */
object SchedulerProvider {

    fun io(): Scheduler = Schedulers.io()
}
