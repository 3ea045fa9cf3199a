/*
 * Asks the interactor for the debug config list, loads it on the RxJava io scheduler, and passes
 * the result to the view on the Android main thread.
 */
package debug.config

import app.activity.BasePresenter
import etalon.sports.ru.extension.handleError

class RemoteConfigPresenter(private val interactor: RemoteConfigInteractor,
                            private val view: RemoteConfigView) : BasePresenter {

    override val disposables = io.reactivex.disposables.CompositeDisposable()

    fun loadDebugConfigs() {
        launchRequest {
            interactor.loadConfigList()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ view.onShowDebugRemoteConfigList(it) }, { it.handleError() })
        }
    }
}
