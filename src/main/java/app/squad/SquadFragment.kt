/*
 * Shows a club's squad as one list grouped by player position, fed by SquadViewModel's state flow.
 * Pull-to-refresh and the error view's retry both call getSquadByTeam. Every Resource the flow
 * emits passes through showSquad, which drives the refresh spinner, the rows and the error view. A
 * tap on a player opens that player's screen through LoginRouter.
 */
package app.squad

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.comments.LoadState
import app.comments.Resource
import app.tagfeed.ClickableFeedAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.player.R
import feedback.ErrorStateView
import kotlinx.coroutines.launch
import model.PlayerPosition
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import player.binding.PlayerListBinding
import player.model.PlayerPositionModel
import player.model.PlayerTeamModel

/**
 * The club's squad (SquadViewModel), one row of player cards a position; a card opens the
 * player's screen.
 */
class SquadFragment : BaseFragment() {

    private val viewBinding by viewBinding(PlayerListBinding::bind)
    private val viewModel: SquadViewModel by viewModel()
    private val router: LoginRouter by inject()

    /**
     * This is assigned in onViewCreated before the collector starts, so showSquad never reaches it
     * uninitialised.
     */
    private lateinit var zeroViewHolder: ErrorStateView

    /**
     * The adapter is lazy on the fragment, so the same adapter is reattached when the view is
     * recreated. A player without an id is opened with an empty id.
     */
    private val adapter by lazy {
        ClickableFeedAdapter(
            { startActivity(router.playerIntent(it.career.player.id.orEmpty(), false)) },
            { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) }
        )
    }

    override fun getLayoutId() = R.layout.fragment_squad

    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.SQUAD.buildDefaultParams()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.squad_title)
            headerBinding.primaryText.setText(R.string.squad_header)
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener { viewModel.getSquadByTeam() }
            zeroViewHolder = ErrorStateView(
                view = stateBinding.root,
                onRefreshListener = { viewModel.getSquadByTeam() },
                onNotifyListener = { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) }
            )
        }
        // The flow is collected in the view's lifecycle scope, so collection stops when the view
        // is destroyed and never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.stateFlow.collect(::showSquad) }
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, not only the first time it is shown.
        trackScreen()
    }

    private fun showSquad(resource: Resource<List<PlayerTeamModel>>) {
        viewBinding.refreshLayout.isRefreshing = resource.status == LoadState.LOADING
        // While loading, only the spinner changes, and the rows from the previous result stay on
        // screen.
        if (resource.status == LoadState.LOADING) return
        val players = resource.data.orEmpty()
        adapter.setItems(groupByPosition(players))
        // Data that arrives with an error is still shown. An error with three players lists them
        // and hides the error view; only an error with no players shows the error view.
        if (resource.status == LoadState.ERROR && players.isEmpty()) {
            zeroViewHolder.showError(resource.error)
        } else {
            zeroViewHolder.hide()
        }
    }

    /** The players under their position's label, goalkeepers first; an empty position is left out. */
    private fun groupByPosition(players: List<PlayerTeamModel>): List<PlayerPositionModel> =
        players.groupBy { it.career.player.position }.toSortedMap()
            .map { (position, list) -> PlayerPositionModel(getString(positionLabel(position)), list) }

    private fun positionLabel(position: PlayerPosition): Int = when (position) {
        PlayerPosition.GOALKEEPER -> R.string.position_goalkeeper
        PlayerPosition.DEFENDER -> R.string.position_defender
        PlayerPosition.MIDFIELDER -> R.string.position_midfielder
        PlayerPosition.FORWARD -> R.string.position_forward
        PlayerPosition.UNKNOWN -> R.string.position_unknown
    }
}
