package etalon.sports.ru.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Completes when the view's lifecycle is destroyed; null for a view that is not a LifecycleOwner.
 */
private fun destroyedSignal(view: Any): Completable? {
    val owner = view as? LifecycleOwner ?: return null
    return Completable.create { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                emitter.onComplete()
            }
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * Completes as soon as the view is destroyed, stopping the request; a view that is not a
 * LifecycleOwner leaves the request as it is.
 */
fun Completable.untilDestroyed(view: Any): Completable =
    destroyedSignal(view)?.let { takeUntil(it) } ?: this

/**
 * Drops the result, without an error, when the view is destroyed before it arrives.
 */
fun <T> Single<T>.untilDestroyed(view: Any): Maybe<T> =
    destroyedSignal(view)?.let { toMaybe().takeUntil(it.toMaybe<Unit>()) } ?: toMaybe()
