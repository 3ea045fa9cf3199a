package standing.list

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.standings.model.TeamStandingModel
import app.standings2.StandingPresenter
import app.standings2.StandingView
import etalon.sports.ru.standing.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * A season's standing table, opened with the season's id ("season_id"): the whole table, the
 * own team's line set apart, a placeholder row while it loads.
 */
class StandingFragment : BaseFragment(), StandingView {

    override fun getLayoutId() = R.layout.fragment_standing

    private val presenter: StandingPresenter by inject { parametersOf(this) }

    private val router: LoginRouter by inject()

    /** A team's line opens that team's screen. */
    private val adapter by lazy { StandingListAdapter(OWN_TEAM_ID, { startActivity(router.teamIntent(it.team.id)) }, {}) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.standing_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.addItem(PlaceholderItem)
        presenter.loadStandings(arguments?.getString(ARG_SEASON_ID).orEmpty(), GROUP_NAME)
    }

    override fun showStandings(data: TeamStandingModel) {
        adapter.submitList(data.totalList)
    }

    override fun showProgress(isVisible: Boolean) {
        view?.findViewById<ProgressBar>(R.id.standing_progress)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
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
