/*
 * Shows a team's statistics list and implements TeamView for an injected presenter. onViewCreated
 * sets up pull-to-refresh, the list adapter and the error state view, then asks the presenter to
 * load data for teamId. The presenter answers through showLoading, showError and
 * showTeamStatistics, which skip any work when the fragment has no view or is detached. Analytics
 * events carry the team screen params, and the presenter is disposed in onDestroy.
 */
package team.statistics

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.di5.coreModule
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.team.R
import etalon.sports.ru.team.databinding.FragmentTeamBinding
import feedback.ErrorStateView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.Locale
import etalon.sports.ru.base.R as BaseR

class TeamFragment : BaseFragment(), TeamView {

    override fun getLayoutId() = R.layout.fragment_team
    override fun getKoinModules() = listOf(coreModule)

    private val viewBinding by viewBinding(FragmentTeamBinding::bind)

    private val router: LoginRouter by inject()
    /**
     * The presenter receives this fragment as a parameter, which lets it call back into the
     * TeamView methods.
     */
    private val presenter: TeamStatisticPresenter by inject(parameters = { parametersOf(this) })

    /**
     * Set in onViewCreated. The callbacks that use it run only when a view exists.
     */
    private lateinit var zeroViewHolder: ErrorStateView

    /** The team whose screen this is, from the intent that opened it. */
    private val teamId by lazy { arguments?.getString("team_id") ?: "juventus_turin" }


    /**
     * Created lazily on first use in onViewCreated. The six lambdas are passed by position in this
     * order: standing switch, tournament open, player page switch, squad open, error notify and
     * player open.
     */
    private val adapter by lazy {
        TeamStatisticsAdapter(
            { item ->
                trackEvent(AnalyticsEvent.SWITCH_STANDING.buildEventWith(item.currentSeason?.tournament?.id.orEmpty()))
            },
            { item ->
                startActivity(router.tournamentIntent(item.currentSeason?.id.orEmpty()))
            },
            { item ->
                trackEvent(item.achievementList.first().type.name.lowercase(Locale.getDefault()).let {
                    AnalyticsEvent.SWITCH_PLAYER.buildEventWith(it)
                })
            },
            { startActivity(router.squadIntent()) },
            { error: String -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(error)) },
            { startActivity(router.playerIntent(it, false)) }
        )
    }

    override fun notifyChildResumed() {
        trackScreen()
    }

    override fun showLoading(show: Boolean) {
        // The binding depends on the fragment's view, so updates that arrive without a view are
        // dropped.
        if (view != null && !isDetached) {
            viewBinding.progress.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Ends the pull-to-refresh indicator whatever the value of show, then shows or hides the error
     * state.
     */
    override fun showError(show: Boolean, error: Throwable?) {
        if (view != null && !isDetached && viewBinding.swipeRefreshLayout.isRefreshing) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (view != null && !isDetached) {
            if (show) zeroViewHolder.showError(error) else zeroViewHolder.hide()
        }
    }

    /**
     * Every event from this screen carries the TEAM params built from teamId.
     */
    override fun trackEvent(event: Map<String, Any?>) =
        getAnalytics()
            .sendEvent(event, getAnalyticsParams())

    override fun getAnalyticsParams(): Map<String, Any> =
        AnalyticsScreen.TEAM
            .buildParams(teamId)

    override fun onDestroy() {
        // Disposed before super.onDestroy so the presenter stops its work while the fragment still
        // exists.
        presenter.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    activity as Context,
                    BaseR.color.accent
                )
            )
            swipeRefreshLayout.setOnRefreshListener { onRefreshRequested() }

            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter

            // The error view's retry reloads directly and sends no PTR event, unlike a swipe
            // refresh.
            zeroViewHolder = ErrorStateView(
                view = zeroView.root,
                onRefreshListener = {
                    presenter.loadTeamStatistics(teamId)
                },
                onNotifyListener = { error: String -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(error)) }
            )
        }

        // This is the first load. Later loads come from a swipe refresh or the error view's retry.
        presenter.loadTeamStatistics(teamId)
    }

    /**
     * Stops any refresh spinner and hides the error state before replacing the adapter's items.
     */
    override fun showTeamStatistics(teamStatisticList: List<Any>) {
        if (view != null && !isDetached) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            zeroViewHolder.hide()
            adapter.updateItems(teamStatisticList)
        }
    }

    /**
     * A swipe records a PTR event and then reloads with the same teamId.
     */
    private fun onRefreshRequested() {
        trackEvent(AnalyticsEvent.PTR.buildEvent())
        onRefresh()
    }

    private fun onRefresh() {
        presenter.loadTeamStatistics(teamId)
    }

}
