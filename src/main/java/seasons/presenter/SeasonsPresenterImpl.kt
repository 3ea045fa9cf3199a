/*
 * Loads team statistics or a tournament's seasons from TeamSeasonRepository and pushes the result
 * to SeasonsView. Both calls follow one flow: loading is shown on subscribe, then on success the
 * error is cleared, loading ends and the data is delivered; on failure the error is shown and the
 * throwable logged. The loading flag lives only here and is kept equal to what the view shows.
 */
package seasons.presenter

import etalon.sports.ru.extension.untilDestroyed
import app.teamstats.TeamSeasonRepository
import etalon.sports.ru.extension.logError
import io.reactivex.disposables.CompositeDisposable

class SeasonsPresenterImpl(
    private val seasonInteractor: TeamSeasonRepository,
    private val view: SeasonsView,
) : SeasonsPresenter {

    override val disposables = CompositeDisposable()
    private var loading: Boolean = false

    /**
     * Stores the flag and forwards it to the view, so the two always change together.
     */
    private fun setLoadingState(state: Boolean) {
        loading = state
        view.showLoading(loading)
    }

    override fun loadTeamStatistics() {
        launchRequest {
            // doOnSuccess sits upstream of subscribe, so the error is hidden and loading cleared
            // before showSeasons receives the model.
            seasonInteractor.getStatTeam()
                .doOnSubscribe { setLoadingState(true) }
                .doOnSuccess {
                    view.showError(false)
                    setLoadingState(false)
                }
                .untilDestroyed(view)
                .subscribe(view::showSeasons) {
                    // doOnSuccess never runs for errors, so loading has to be cleared here as
                    // well.
                    view.showError(true)
                    setLoadingState(false)
                    it.logError()
                }
        }
    }

    override fun loadSeasons(tournamentId: String) {
        launchRequest {
            seasonInteractor.getSeasons(tournamentId)
                .doOnSubscribe { setLoadingState(true) }
                .doOnSuccess {
                    view.showError(false)
                    setLoadingState(false)
                }
                .untilDestroyed(view)
                .subscribe(view::showSeasonsTables) {
                    view.showError(true)
                    setLoadingState(false)
                    it.logError()
                }
        }
    }
}
