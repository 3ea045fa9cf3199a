/*
 * Shows a player's career as a list. The PlayerModel travels in the fragment arguments and is read
 * lazily. On view creation it goes to the presenter, which calls showCareer to fill the adapter.
 * Create the fragment through newInstance so the argument is present; without it no load starts
 * and analytics gets an empty id.
 */
package app.player.career

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import app.di4.getModule
import app.tagfeed.TagFeedAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.player.R
import etalon.sports.ru.player.databinding.FragmentPlayerCareerBinding
import etalon.sports.ru.player.domain.model.PlayerModel
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class ZenriNoFragment : BaseFragment(), ZenriNoView {

    private val adapter: TagFeedAdapter by lazy { TagFeedAdapter() }

    /**
     * Lazy, so the arguments are read on first use. It is null when the fragment was not built by
     * newInstance.
     */
    private val playerModel: PlayerModel? by lazy {
        arguments?.getParcelable(ARG_PLAYER_CAREER)
    }
    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.PLAYER_CAREER.buildParams(playerModel?.id ?: "")
    /**
     * The fragment itself is passed as the ZenriNoView the presenter reports to.
     */
    private val presenter: ZenriNoPresenter by inject { parametersOf(this) }

    /**
     * Binds through requireView(), so it must only be used while the view exists.
     */
    private val viewBinding: FragmentPlayerCareerBinding by viewBinding { FragmentPlayerCareerBinding.bind(requireView()) }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so pending results can no longer reach showCareer.
        presenter.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen tracks it again.
        trackScreen()
    }

    override fun getKoinModules(): List<Module> = listOf(getModule())

    override fun getLayoutId(): Int = R.layout.fragment_player_career

    override fun showCareer(items: List<Any>) {
        adapter.setItems(items)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter belongs to the fragment, not the view, so the same instance is
            // reattached to each new view.
            adapter = this@ZenriNoFragment.adapter
        }

        // Runs on every view creation, so a rebuilt view starts a fresh load.
        playerModel?.let { presenter.getResultCareerMap(it) }
    }

    companion object {
        private const val ARG_PLAYER_CAREER = "arg_player_career"

        fun newInstance(playerModel: PlayerModel): ZenriNoFragment {
            val fragment = ZenriNoFragment()

            fragment.arguments = Bundle().apply {
                putParcelable(ARG_PLAYER_CAREER, playerModel)
            }

            return fragment
        }
    }

}
