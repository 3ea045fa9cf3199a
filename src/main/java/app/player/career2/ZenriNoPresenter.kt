package app.player.career2

import app.activity.BasePresenter
import etalon.sports.ru.extension.reportError
import etalon.sports.ru.player.domain.model.PlayerModel
import player.stats.ui.LastMatchesItemsMapper

class ZenriNoPresenter(
    private val view: ZenriNoView,
    private val interactor: LastMatchesItemsMapper
) : BasePresenter {

    override val disposables = io.reactivex.disposables.CompositeDisposable()

    fun getMatches(model: PlayerModel){
        launchRequest {
            // Success goes to the view; failures go only to reportError, and the view gets no
            // update.
            interactor.lastMatchItems(model).subscribe(view::showMatches, Throwable::reportError)
        }
    }
}
