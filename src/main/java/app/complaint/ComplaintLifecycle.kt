package app.complaint

import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Completable

/**
 * Ends the complaint request when the screen is destroyed.
 */
fun Completable.applyLifecycle(view: ComplaintView): Completable = untilDestroyed(view)
