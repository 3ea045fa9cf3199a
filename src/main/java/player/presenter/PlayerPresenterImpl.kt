package player.presenter

import etalon.sports.ru.extension.logError
import fn.b
import player.stats.ui.PlayerDataSource

class PlayerPresenterImpl(
    private val interactor: PlayerDataSource,
    private val view: PlayerView

) : PlayerPresenter {

    override val disposables = b()

    override fun loadPlayer(playerId: String) {
        addJob {
            // When the subscription starts, the earlier error is cleared before loading is shown,
            // so a retry after a failure stops showing the old error.
            interactor
                .loadPlayer(playerId)
                .A(ao.a_2.c())
                .v(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showError(false); view.showLoading(true) }
                .k { view.showLoading(false) }
                .subscribe(view::onPlayer) { error ->
                    error.logError()
                    view.showError(true, error)
                }
        }
    }
}
