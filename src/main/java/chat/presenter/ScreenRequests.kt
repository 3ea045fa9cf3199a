package chat.presenter

import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Delivers the request's result (on the thread prepareRequest gave it) only while the chat screen
 * lives.
 */
fun <T> applySchedulers(request: Single<T>, view: ScreenView): Maybe<T> = request.untilDestroyed(view)
