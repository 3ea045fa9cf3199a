package app.match.detail

import app.match2.MatchView
import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Delivers the request's result only while the match screen lives.
 */
fun <T> applyTransform(request: Single<T>, view: MatchView): Maybe<T> = request.untilDestroyed(view)
