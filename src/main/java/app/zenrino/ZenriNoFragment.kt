/*
 * Shows a player's summary as a vertical list. The PlayerModel stored in the arguments by
 * newInstance is passed to the presenter once the view exists, and the items it returns fill a
 * CompositeFeedAdapter. The presenter is injected with this fragment as its view, using the module
 * from getKoinModules. Screen analytics are tracked on every resume, keyed by the player id. The
 * presenter is disposed in onDestroy.
 */
package app.zenrino

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import app.di4.searchModule as playerStatsModule
import app.tagfeed.CompositeFeedAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.player.R
import etalon.sports.ru.player.databinding.FragmentPlayerCareerBinding
import etalon.sports.ru.player.domain.model.PlayerModel
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class ZenriNoFragment : BaseFragment(), ZenriNoView {

    private val viewBinding by viewBinding(FragmentPlayerCareerBinding::bind)

    /**
     * Null when the fragment was built without newInstance; then no summary is requested and
     * analytics get an empty id.
     */
    private val playerModel by lazy { arguments?.getParcelable<PlayerModel>(ARG_PLAYER_MODEL) }
    private val adapter by lazy { CompositeFeedAdapter() }
    private val presenter: ZenriNoPresenter by inject { parametersOf(this) }

    companion object {
        private const val ARG_PLAYER_MODEL = "arg_player_summary"

        fun newInstance(model: PlayerModel) = ZenriNoFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PLAYER_MODEL, model) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_player_career

    override fun getKoinModules(): List<Module> = listOf(playerStatsModule)

    override fun getAnalyticsParams(): Map<String, Any>? {
        return AnalyticsScreen.PLAYER_INFO.buildParams(playerModel?.id ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ZenriNoFragment.adapter
        }
        playerModel?.let { presenter.loadSummary(it) }
    }

    override fun showSummary(summary: List<Any>) {
        adapter.setItems(summary)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroy() {
        // Releases the presenter's pending requests before the base class tears down.
        presenter.dispose()
        super.onDestroy()
    }
}
