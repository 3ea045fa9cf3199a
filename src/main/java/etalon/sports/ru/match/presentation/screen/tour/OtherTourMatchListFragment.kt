/*
 * Shows the other matches of a round. The presenter, created by Koin with this fragment as its
 * MatchView, is asked to load them when the view is created and on pull-to-refresh. It answers
 * through showLoading, showError and showOtherTour. Rows go to a MatchClickAdapter, whose clicks
 * start the match screen built by the router. The "match_id" argument is passed to every load and
 * to the screen's analytics.
 */
package etalon.sports.ru.match.presentation.screen.tour

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsScreen
import app.match.detail.MatchDetailPresenter
import app.match.di.matchModule
import app.match2.MatchView
import by.kirich1409.viewbindingdelegate.viewBinding

import etalon.sports.ru.match.R
import list.adapter.MatchClickAdapter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import sports.match.binding.SwipeRecyclerBinding
import tour.OtherTour

/**
 * The other matches of a match's round (MatchDetailPresenter.loadOtherMatchList), one row a match
 * by its status; a row opens its match.
 */
class OtherTourMatchListFragment : BaseFragment(), MatchView {

    private val viewBinding by viewBinding(SwipeRecyclerBinding::bind)
    private val presenter by inject<MatchDetailPresenter> { parametersOf(this) }
    private val router by inject<LoginRouter>()

    /**
     * A missing argument becomes an empty id, which is still sent to the presenter and to
     * analytics.
     */
    private val matchId by lazy { arguments?.getString(ARG_MATCH_ID).orEmpty() }

    private val adapter by lazy {
        MatchClickAdapter { startActivity(router.matchIntent(it, null, null, null)) }
    }

    override fun getLayoutId() = R.layout.fragment_other_tour_match_list

    override fun getKoinModules() = listOf(matchModule)

    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.OTHER_TOUR.buildParams(matchId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.match_other_tour_title)
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener { presenter.loadOtherMatchList(matchId) }
        }
        presenter.loadOtherMatchList(matchId)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun showLoading(loading: Boolean) {
        // Presenter callbacks can arrive after the view is gone; the binding is left alone then.
        if (view == null) return
        // The full-screen progress shows only for loads that did not start from the swipe, which
        // has its own spinner. A finished load also stops that spinner.
        viewBinding.progress.isVisible = loading && !viewBinding.refreshLayout.isRefreshing
        if (!loading) viewBinding.refreshLayout.isRefreshing = false
    }

    override fun showError(show: Boolean, cause: Throwable?) {
        // The error is shown as a toast only while a view exists; hiding an error does nothing.
        if (show && view != null) Toast.makeText(requireContext(), R.string.error_server_message, Toast.LENGTH_SHORT).show()
    }

    override fun showOtherTour(otherTour: OtherTour) {
        if (view == null) return
        // The title takes the round of the first match. With an empty list the title is left as it
        // was, but the adapter is still emptied.
        otherTour.matches.firstOrNull()?.let {
            viewBinding.includedLayout.primaryText.text = getString(R.string.other_match_tour, it.round)
        }
        adapter.updateItems(otherTour.matches)
    }

    override fun onDestroy() {
        // The presenter lives until the fragment itself is destroyed, not just its view, so the
        // callbacks above check the view first.
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val ARG_MATCH_ID = "match_id"
    }
}
