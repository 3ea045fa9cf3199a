/*
 * Asks PlayerSummaryItemsMapper for a player's summary items and passes the list to the view.
 * Failures go to handleError, and the request is registered through launchRequest with this
 * presenter's disposables.
 */
package app.zenrino

import app.activity.BasePresenter
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.player.domain.model.PlayerModel
import io.reactivex.disposables.CompositeDisposable
import player.stats.ui.PlayerSummaryItemsMapper

class ZenriNoPresenter(private val view: ZenriNoView,
                            private val interactor: PlayerSummaryItemsMapper) : BasePresenter {
    override val disposables = CompositeDisposable()

    fun loadSummary(model: PlayerModel) = launchRequest {
        interactor.summaryItems(model).subscribe(
            { resultSummary -> view.showSummary(resultSummary) },
            { it.handleError() }
        )
    }
}
