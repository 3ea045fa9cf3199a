/*
 * Loads a team's statistics through the data source and pushes loading, error and result states to
 * the view.
 */
package team.statistics

import etalon.sports.ru.extension.untilDestroyed
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.logError

class TeamStatisticPresenterImpl(
    private val interactor: TeamDataSource,
    private val view: TeamView,
) : TeamStatisticPresenter {

    override val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun loadTeamStatistics(teamId: String) {
        launchRequest {
            interactor.loadTeam(teamId)
                .applySchedulers()
                .doOnSubscribe {
                    view.showError(false)
                    view.showLoading(true)
                }
                .untilDestroyed(view)
                .doFinally { view.showLoading(false) }
                .subscribe(
                    { response ->
                        view.showTeamStatistics(response)
                    }, { t ->
                        logError(t)
                        view.showError(true, t)
                    })
        }
    }

}
