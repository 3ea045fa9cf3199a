package standing.list

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsScreen
import app.standings.StandingsPagerAdapter
import app.standings.model.TeamStandingModel
import app.standings2.StandingPresenter
import app.standings2.StandingView
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.standing.R
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import team.statistics.TeamDataSource
import team.statistics.TournamentsModel

/**
 * A season's standing table, opened with the season's id ("season_id"): the whole table, the
 * own team's line set apart, a placeholder row while it loads. Opened with no season (the main
 * screen's standings item), it shows the own team's current tournaments as pages of
 * [StandingsPagerAdapter], and the table of the shown page's season.
 */
class StandingFragment : BaseFragment(), StandingView {

    override fun getLayoutId() = R.layout.fragment_standing

    private val presenter: StandingPresenter by inject { parametersOf(this) }

    private val router: LoginRouter by inject()

    private val team: TeamDataSource by inject()

    private var tournaments: Disposable? = null

    /** A team's line opens that team's screen. */
    private val adapter by lazy { StandingListAdapter(OWN_TEAM_ID, { startActivity(router.teamIntent(it.team.id)) }, {}) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.standing_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.addItem(PlaceholderItem)
        val seasonId = arguments?.getString(ARG_SEASON_ID)
        if (seasonId != null) presenter.loadStandings(seasonId, GROUP_NAME) else loadOwnTournaments(view)
    }

    private fun loadOwnTournaments(view: View) {
        showProgress(true)
        tournaments = team.loadTeam(OWN_TEAM_ID).applySchedulers().subscribe({ items ->
            val models = items.filterIsInstance<TournamentsModel>().firstOrNull()?.tournaments.orEmpty()
            if (models.isEmpty()) return@subscribe showProgress(false)
            val pager = view.findViewById<ViewPager>(R.id.standing_pager)
            pager.visibility = View.VISIBLE
            pager.adapter = StandingsPagerAdapter(view.context, models)
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    presenter.loadStandings(models[position].currentSeason?.id.orEmpty(), GROUP_NAME)
                }
            })
            presenter.loadStandings(models.first().currentSeason?.id.orEmpty(), GROUP_NAME)
        }, { error ->
            error.handleError()
            showProgress(false)
        })
    }

    /** The season whose table is shown; the screen is tracked once one is. */
    private var shownSeason: String? = null

    override fun showStandings(data: TeamStandingModel) {
        adapter.submitList(data.totalList)
        shownSeason = data.idSeason
        trackScreen()
    }

    override fun getAnalyticsParams(): Map<String, Any>? =
        shownSeason?.let { AnalyticsScreen.STANDING.buildPairParams(OWN_TEAM_ID, it) }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun showProgress(isVisible: Boolean) {
        view?.findViewById<ProgressBar>(R.id.standing_progress)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        tournaments?.dispose()
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        const val ARG_SEASON_ID = "season_id"
        /** The whole table: the standing is not split into groups. */
        const val GROUP_NAME = ""
        /** The team whose line the table sets apart, as the team screen names it. */
        const val OWN_TEAM_ID = "juventus_turin"
    }
}
