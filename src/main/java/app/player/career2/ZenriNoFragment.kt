/*
 * Shows a player's match list. The fragment reads a PlayerModel from its arguments and binds a
 * RecyclerView to a SimpleFeedAdapter. Once the view exists, it asks a presenter resolved from
 * Koin for matches. The presenter answers through showMatches, which fills the adapter. Build the
 * fragment with newInstance so that the argument key is set.
 */
package app.player.career2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import app.tagfeed.SimpleFeedAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.getKoin
import etalon.sports.ru.player.R
import etalon.sports.ru.player.databinding.FragmentPlayerCareerBinding
import etalon.sports.ru.player.domain.model.PlayerModel
import app.di4.settingsModule as playerCareerModule
import org.koin.core.parameter.parametersOf

class ZenriNoFragment : BaseFragment(), ZenriNoView {

    override fun getKoinModules(): List<org.koin.core.module.Module> =
        listOf(playerCareerModule)

    override fun getAnalyticsParams(): Map<String, Any?> =
        AnalyticsScreen.PLAYER_MATCHES.buildParams(
            postfix = playerModel?.id.orEmpty()
        )

    private val viewBinding: FragmentPlayerCareerBinding by viewBinding { FragmentPlayerCareerBinding.bind(requireView()) }

    private val playerModel by lazy {
        // This key must match the one written in newInstance. Without it, this is null and no
        // matches are requested.
        arguments?.getParcelable<PlayerModel>("arg_player_summary")
    }

    private val adapter by lazy { SimpleFeedAdapter() }

    // Resolved from Koin with this fragment as the presenter's view parameter
    private val presenter: ZenriNoPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ZenriNoPresenter::class, null) { parametersOf(this) }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_player_career

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume, not only when the fragment is first created.
        trackScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            // The qualified this picks the fragment's adapter field. Inside with(), the bare name
            // would refer to the RecyclerView's own adapter property.
            adapter = this@ZenriNoFragment.adapter
        }

        // No request is made when the argument is missing. Every time the view is created again,
        // matches are requested again.
        playerModel?.let(presenter::getMatches)
    }

    override fun showMatches(matches: List<Any>) {
        adapter.setItems(matches)
    }

    companion object {

        /**
         * Stores the model under the same key that playerModel reads.
         */
        fun newInstance(model: PlayerModel): app.player.career2.ZenriNoFragment {
            return app.player.career2.ZenriNoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_player_summary", model)
                }
            }
        }
    }
}
