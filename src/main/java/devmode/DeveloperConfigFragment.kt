/*
 * Developer screen listing remote config debug settings in a recycler list. A Koin-injected
 * presenter, given this fragment as its view, loads the settings and calls back
 * onShowDebugRemoteConfigList, which hands them to the adapter for diffing. The presenter is
 * disposed in onDestroy, so loading is tied to the fragment's lifetime, not the view's.
 */
package devmode

import android.os.Bundle
import android.view.View
import app.activity.BaseFragment
import app.di10.AppModuleProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import debug.config.RemoteConfigPresenter
import debug.config.RemoteConfigView
import org.koin.android.ext.android.inject
import etalon.sports.ru.devmode.R
import etalon.sports.ru.devmode.databinding.FragmentDeveloperConfigBinding
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class DeveloperConfigFragment : BaseFragment(), RemoteConfigView {

    companion object {
        fun create() = DeveloperConfigFragment()
    }

    private val viewBinding by viewBinding(FragmentDeveloperConfigBinding::bind)

    private val presenter: RemoteConfigPresenter by inject { parametersOf(this) }
    /**
     * Built lazily on first use in onViewCreated, with the fragment's inherited mainPreferences
     * passed in for the switch rows.
     */
    private val adapter: RemoteConfigAdapter by lazy {
        RemoteConfigAdapter(mainPreferences = mainPreferences)
    }

    override fun getLayoutId(): Int = R.layout.f_dev_feature

    override fun getKoinModules(): List<Module> = listOf(AppModuleProvider.getAppModule())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar navigation acts like the system back button.
        viewBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        viewBinding.recyclerView.adapter = adapter
        // Loading starts after the adapter is attached, so onShowDebugRemoteConfigList always has a list to
        // update.
        presenter.loadDebugConfigs()
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    override fun onShowDebugRemoteConfigList(remoteConfigSettings: List<Any>) {
        adapter.submitList(remoteConfigSettings)
    }
}
