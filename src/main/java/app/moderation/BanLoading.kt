package app.moderation

import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Completable

/**
 * Runs the ban request for as long as the screen lives.
 */
fun withViewLoading(request: Completable, view: BanView): Completable = request.untilDestroyed(view)
