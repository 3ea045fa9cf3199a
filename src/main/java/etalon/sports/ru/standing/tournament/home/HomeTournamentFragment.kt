/*
 * Shows the stored home tournament's standing in one list. Once the view exists, the season id
 * read from preferences goes to StandingPresenter. The presenter calls back through the
 * StandingView methods to toggle the progress bar and fill the adapter with the table's total
 * list. The presenter is released in onDestroy.
 */
package etalon.sports.ru.standing.tournament.home

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.TeamStandingAdapter
import app.activity.BaseFragment
import app.analytics2.AnalyticsEvent
import app.standings.model.TeamStandingModel
import app.standings2.StandingPresenter
import app.standings2.StandingView
import etalon.sports.ru.standing.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The home tournament's table (the season stored as "home_tournament_id", the one whose standing a
 * match summary shows), opened from a match summary's "see full table" with the opponent's team
 * ("enemy_id") marked.
 */
class HomeTournamentFragment : BaseFragment(), StandingView {

    override fun getLayoutId() = R.layout.fragment_standing

    /**
     * Koin builds the presenter with this fragment as its view.
     */
    private val presenter: StandingPresenter by inject { parametersOf(this) }

    /**
     * Read through a preference delegate with an empty default, so when the key is unset an empty
     * id reaches the presenter.
     */
    private val homeTournamentId: String by mainPreferences.stringPreference("home_tournament_id", "")

    private val adapter by lazy {
        // Created on first use and kept for the fragment's life. It reads the opponent's id from
        // the arguments, null when absent, and turns what its callback passes into an
        // ERROR_NOTIFY_US analytics event.
        TeamStandingAdapter(arguments?.getString(ARG_ENEMY_ID)) {
            trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.standing_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        presenter.loadStandings(homeTournamentId, "")
    }

    override fun showStandings(data: TeamStandingModel) {
        adapter.updateItems(data.totalList)
    }

    override fun showProgress(isVisible: Boolean) {
        // view is null outside the view's lifetime, so a progress callback arriving then is
        // dropped by the safe calls.
        view?.findViewById<ProgressBar>(R.id.standing_progress)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // The presenter is disposed when the fragment itself is destroyed, not when only its view
        // is.
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val ARG_ENEMY_ID = "enemy_id"
    }
}
