/*
 * Shows a match's lineup in a RecyclerView, with two modes selected by the iconFirst and
 * iconSecond toggles. onViewCreated wires the toggles, state views and pull-to-refresh, then asks
 * the injected presenter to load. The presenter answers through showPlayerInfo, which caches the
 * data and error so a mode switch can redraw without reloading. One mode lists lineups and the
 * other onBench, with a zero state for empty or missing data and an error view for failures.
 * Events sent through trackEvent carry the match id and the current mode.
 */
package app.match.lineup

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.match.detail.MatchDetailPresenter
import app.match.di.matchModule
import app.match2.MatchView
import by.kirich1409.viewbindingdelegate.viewBinding
import errors.ErrorCallback as ActionListener
import errorhandling.handleThrowable
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.FragmentMatchLineupBinding
import feedback.ErrorStateView
import lineup.LineupData
import list.adapter.DelegateListAdapter
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class MatchLineupFragment : BaseFragment(), MatchView {

    private val viewBinding by viewBinding(FragmentMatchLineupBinding::bind)
    /**
     * The fragment itself is the presenter's parameter, so results come back through the MatchView
     * overrides below.
     */
    private val presenter: MatchDetailPresenter by inject { parametersOf(this) }

    /**
     * Read lazily from arguments; the cast throws if the fragment was not created through
     * newInstance with an id.
     */
    private val matchId: String by lazy { arguments?.getString(KEY_ID) as String }
    /**
     * lineupData and lastError are cached by showPlayerInfo so the mode toggles can redraw from
     * the last response.
     */
    private var lineupData: LineupData? = null
    private var lastError: Throwable? = null

    /**
     * Both are created in setupStateHolders, which must run before any zero-state or error call
     * reaches them.
     */
    private lateinit var zeroViewHolder: ErrorStateView
    private lateinit var errorViewHolder: ErrorStateView

    private val router: LoginRouter by inject()

    /**
     * Lazy and held by the fragment, so it survives view recreation; the first callback reports an
     * error message to analytics, the second opens the player screen, passing an empty id when the
     * player or its id is null.
     */
    private val adapter : DelegateListAdapter by lazy {
        DelegateListAdapter({ errorMessage ->
            errorMessage.let {
                val eventParams = AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)
                trackEvent(eventParams)
            }
        }, {
            startActivity(router.playerIntent(it?.id.orEmpty(), false))
        })
    }

    /*********************************************************
     *                      SETUP
     *********************************************************/

    private fun showZeroState(show: Boolean) {
        if (show) {
            zeroViewHolder.show()
        } else {
            zeroViewHolder.hide()
        }

        // Tabs are hidden while the zero state shows and visible otherwise.
        viewBinding.tabs.visibility = if (show.not()) View.VISIBLE else View.GONE
    }

    private fun setupRefresh() {
        viewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(activity as Context, BaseR.color.refresh_indicator))
        // Each pull sends a PTR event and reloads; showPlayerInfo clears the spinner again.
        viewBinding.refreshLayout.setOnRefreshListener {
            val eventParams = AnalyticsEvent.PTR.buildEvent()
            trackEvent(eventParams)
            onRefresh()
        }
    }

    private fun setupStateHolders() {
        // Both retry actions reload the same match; only the error view reports its message to
        // analytics, while the zero state gets NoopTextListener.
        errorViewHolder = ErrorStateView(viewBinding.includedLayout.root, {
            presenter.loadMatchLineup(matchId)
        },
            { errorMessage ->
                errorMessage.let {
                    val eventParams = AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)
                    trackEvent(eventParams)
                }
            })

        zeroViewHolder = ErrorStateView(viewBinding.includedStub.root, {
            presenter.loadMatchLineup(matchId)
        }, NoopTextListener)
    }

    private fun setupModeClicks() {
        viewBinding.iconFirst.setOnClickListener {
            // Flips the toggles and tracks the screen only when switching; tapping the already
            // checked mode just redraws.
            if (!viewBinding.iconFirst.isChecked) {
                toggleModeChecks()
                trackScreen()
            }
            // Redraws from cached data; does nothing before the first response arrives.
            lineupData?.let {
                showLineups(it, lastError)
            }
        }

        viewBinding.iconSecond.setOnClickListener {
            if (!viewBinding.iconSecond.isChecked) {
                toggleModeChecks()
                trackScreen()
            }
            lineupData?.let {
                // Goes through showPlayerInfo, which routes to showAltLineups now that iconSecond
                // is checked and also updates the error view.
                showPlayerInfo(it, lastError)
            }
        }
    }

    private fun toggleModeChecks() {
        // Flipping both keeps exactly one checked, given the true/false start set in
        // onViewCreated.
        viewBinding.iconFirst.isChecked = !viewBinding.iconFirst.isChecked
        viewBinding.iconSecond.isChecked = !viewBinding.iconSecond.isChecked
    }

    /*********************************************************
     *                      SHOW DATA
     *********************************************************/

    private fun showLineups(data: LineupData?, error: Throwable?) {
        // Non-empty lineups fill the list; an empty list shows the zero state; a null list shows
        // the zero state when there is no error and the error view otherwise.
        data?.lineups?.let {
            if (it.isNotEmpty()) {
                showZeroState(false)
                adapter.submitList(it)
            } else {
                showZeroState(true)
            }
        } ?: run {
            if (error == null) {
                showZeroState(true)
            } else {
                showError(true, error)
            }
        }
    }

    /**
     * Same outcomes as showLineups, but fed from onBench.
     */
    private fun showAltLineups(data: LineupData?, error: Throwable?) {
        data?.onBench?.let {
            if (it.isNotEmpty()) {
                showZeroState(false)
                adapter.submitList(it)
            } else {
                showZeroState(true)
            }
        } ?: run {
            if (error == null) {
                showZeroState(true)
            } else {
                showError(true, error)
            }
        }
    }

    /*********************************************************
     *                      ACTIONS
     *********************************************************/

    private fun onRefresh() {
        presenter.loadMatchLineup(matchId)
    }

    /*********************************************************
     *                      INHERIT
     *********************************************************/

    override fun notifyChildResumed() {
        // Skipped when the fragment has no view.
        if(view != null) {
            trackScreen()
        }
    }

    override fun trackEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> {
        // Mode label is "scheme" when iconFirst is checked and "list" otherwise, paired with the
        // match id.
        return AnalyticsScreen.MATCH_LINEUPS.buildPairParams(if (viewBinding.iconFirst.isChecked) {
            "scheme"
        } else {
            "list"
        }, matchId)
    }

    override fun showPlayerInfo(data: LineupData?, error: Throwable?) {
        lastError = error
        // Stops the pull-to-refresh spinner however the load ended.
        viewBinding.refreshLayout.isRefreshing = false
        this.lineupData = data
        // On success this hides the error view; the branch below then follows whichever toggle is
        // checked.
        showError(error != null)
        if (viewBinding.iconSecond.isChecked) {
            showAltLineups(data, error)
        } else {
            showLineups(data, error)
        }
    }

    override fun showLoading(show: Boolean) {
        viewBinding.progress.isVisible = show
    }

    override fun showError(show: Boolean, e: Throwable?) {
        if (show) {
            if (e != null) {
                // Two passes over handleThrowable: this one shows the network-error state, the
                // next shows server errors with the throwable; other errors show nothing.
                e.handleThrowable(object : ActionListener {
                    override fun onNetworkError() {
                        errorViewHolder.showNetworkError()
                    }

                    override fun onServerError() {
                        e.message
                    }

                    override fun onOtherError() {}
                })
            }
            if (e != null) {
                e.handleThrowable(object : ActionListener {
                    override fun onServerError() {
                        e.message
                        errorViewHolder.showError(e)
                    }

                    override fun onOtherError() {}

                    override fun onNetworkError() {}
                })
            }
        } else {
            errorViewHolder.hide()
        }
    }

    override fun getKoinModules(): List<Module> = listOf(matchModule)

    /*********************************************************
     *                      LC
     *********************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with iconFirst checked, so analytics report "scheme" until the user switches.
        viewBinding.iconFirst.isChecked = true
        viewBinding.iconSecond.isChecked = false
        showLoading(true)
        setupModeClicks()
        // State holders and the adapter are ready before the load is requested at the end, so the
        // first response can reach them.
        setupStateHolders()
        setupRefresh()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = adapter
        presenter.loadMatchLineup(matchId)
    }

    override fun onDestroyView() {
        // The adapter belongs to the fragment and outlives this view, so it is detached from the
        // old RecyclerView.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed with the fragment rather than the view, since the presenter is held for the
        // fragment's whole lifetime.
        presenter.dispose()
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.fragment_match_lineup

    /*********************************************************
     *                      STATIC
     *********************************************************/

    companion object {

        private const val KEY_ID = "id"

        /**
         * The only shown way to set KEY_ID, which matchId requires.
         */
        fun newInstance(matchId: String): MatchLineupFragment =
            MatchLineupFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ID, matchId)
                }
            }
    }
}
