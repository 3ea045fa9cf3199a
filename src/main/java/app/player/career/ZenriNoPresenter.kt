package app.player.career

import app.activity.BasePresenter
import etalon.sports.ru.extension.logError
import etalon.sports.ru.player.domain.model.PlayerModel
import player.stats.ui.PlayerSeasonStatsMapper

class ZenriNoPresenter(
    private val view: ZenriNoView,
    private val zenriNoInteractor: PlayerSeasonStatsMapper
) : BasePresenter {
    override val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Registered through launchRequest, so presenter.dispose() in onDestroy cancels a load that is
     * still running.
     */
    fun getResultCareerMap(playerModel: PlayerModel) = launchRequest {
        zenriNoInteractor.seasonStatsItems(playerModel)
            .subscribe({ view.showCareer(it) }, { it.logError() })
    }
}
