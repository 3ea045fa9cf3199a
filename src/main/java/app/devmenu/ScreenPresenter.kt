/*
 * Presenter that pulls dev menu items from its source and passes them to the view.
 */
package app.devmenu

import app.activity.BasePresenter
import etalon.sports.ru.extension.applySchedulers as ioToMain
import etalon.sports.ru.extension.logError
import io.reactivex.disposables.CompositeDisposable

class ScreenPresenter(
    private val interactor: DevMenuSource,
    private val view: DevMenuView
): BasePresenter {

    override val disposables = CompositeDisposable()

    fun loadData() {
        // The subscription is made inside BasePresenter's launchRequest. Errors are only logged,
        // so the view gets no callback on failure.
        launchRequest {
            interactor.getItems()
                .ioToMain()
                .subscribe(view::onShowDevMenu, { th -> th.logError() })
        }
    }
}
