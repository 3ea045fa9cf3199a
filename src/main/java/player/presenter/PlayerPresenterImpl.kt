/*
 * Fetches a player from the data source off the main thread, then reports loading, the result or
 * the failure to the view on the main thread.
 */
package player.presenter

import etalon.sports.ru.extension.logError
import io.reactivex.disposables.CompositeDisposable
import player.stats.ui.PlayerDataSource

class PlayerPresenterImpl(
    private val interactor: PlayerDataSource,
    private val view: PlayerView

) : PlayerPresenter {

    override val disposables = CompositeDisposable()

    override fun loadPlayer(playerId: String) {
        // The error state is cleared and loading shown on subscribe, and doFinally hides loading
        // after success, error or disposal.
        launchRequest {
            interactor
                .loadPlayer(playerId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showError(false); view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .subscribe(view::onPlayer) { error ->
                    error.logError()
                    view.showError(true, error)
                }
        }
    }
}
