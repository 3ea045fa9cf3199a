package app.activity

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
