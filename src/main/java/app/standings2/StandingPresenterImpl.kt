/*
 * Fetches standings for a season and group from the repository and shows them on the view, with
 * the progress indicator on while the request runs. The request is registered through
 * launchRequest and bound to the view's lifetime with untilDestroyed. Progress is cleared on both
 * success and error, and errors then go to handleError.
 */
package app.standings2

import etalon.sports.ru.extension.untilDestroyed
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.handleError
import io.reactivex.disposables.CompositeDisposable

class StandingPresenterImpl(
        private val view: StandingView,
        private val standingInteractor: StandingRepository

) : StandingPresenter {
    override val disposables = CompositeDisposable()
    /**
     * Holds the progress state last sent to the view; it is changed only through setLoading.
     */
    private var loading = false

    override fun loadStandings(seasonId: String, groupName: String) = launchRequest {
        standingInteractor.getStandings(seasonId, groupName)
                .applySchedulers()
                .doOnSubscribe { setLoading(true) }
                .doOnSuccess { setLoading(false) }
                .doOnError { setLoading(false) }
                .untilDestroyed(view)
                .subscribe(
                        { view.showStandings(it) },
                        { error -> error.handleError() }
                )
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        view.showProgress(loading)
    }
}
