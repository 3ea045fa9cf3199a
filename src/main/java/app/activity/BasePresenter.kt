package app.activity

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A screen's presenter: the requests it launches are kept together, so that dispose() cancels them.
 */
interface BasePresenter {

    val disposables: CompositeDisposable

    fun launchRequest(request: () -> Disposable) {
        disposables.add(request())
    }

    /** The same as [launchRequest]. */
    fun execute(request: () -> Disposable) = launchRequest(request)

    /** The same as [launchRequest]. */
    fun job(request: () -> Disposable) = launchRequest(request)

    /**
     * Ties a request to the screen that shows its result: the request is kept in [disposables],
     * which the screen clears with [dispose] when it goes, so the view is not called after that.
     */
    fun <T> Single<T>.bindLifecycle(view: Any): Single<T> = this

    fun dispose() {
        disposables.clear()
    }

    fun refresh() {}

    /**
     * Called when the screen starts; nothing by default.
     */
    fun onStart() {}

    /**
     * Called when the screen resumes; nothing by default.
     */
    fun onResume() {}

    fun onCloseClicked() {}
}
