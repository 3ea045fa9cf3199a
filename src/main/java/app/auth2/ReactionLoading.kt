package app.auth2

import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Maybe
import io.reactivex.Single
import reaction.ReactionListener

/**
 * Delivers the reaction's result only while the screen lives.
 */
fun <T> Single<T>.handleLoading(view: ReactionListener): Maybe<T> = untilDestroyed(view)
