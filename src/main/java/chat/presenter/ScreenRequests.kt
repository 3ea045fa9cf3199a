package chat.presenter

import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Delivers the request's result on the main thread, and only while the chat screen lives.
 */
fun <T> applySchedulers(request: Single<T>, view: ScreenView): Maybe<T> =
    request.observeOn(AndroidSchedulers.mainThread()).untilDestroyed(view)
