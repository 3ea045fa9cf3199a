/*
 * Developer settings screen. Once the view is created, it attaches a SettingsAdapter to the
 * RecyclerView and asks the presenter to load data. The DevMenuView method onShowDevMenu then
 * replaces the adapter's items. The adapter callbacks reach the activity through host, which
 * onAttach sets only when the context implements DeveloperHost, so those callbacks do nothing
 * otherwise. The presenter is resolved from Koin on first use, with this fragment as its
 * parameter, and is disposed in onDestroy.
 */
package app.devmenu

import app.activity.BaseFragment
import app.analytics2.AnalyticsScreen
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.devmode.R

class DeveloperFragment : BaseFragment(), DevMenuView {

	override fun getLayoutId(): Int =
		R.layout.fragment_developer

	override fun getKoinModules(): List<org.koin.core.module.Module> =
		listOf(
				DiModules.module,
				app.analytics2.analyticsModule,
		)

	private val viewBinding by viewBinding(BINDING_FACTORY)

	override fun getAnalyticsParams(): Map<String, Any> =
		AnalyticsScreen.SETTING_DEVELOPER.buildDefaultParams()

	internal var host: DeveloperHost? = null
		private set

	private val presenter: ScreenPresenter by lazy(
			LazyThreadSafetyMode.SYNCHRONIZED,
			PresenterProvider(this, null) { org.koin.core.parameter.parametersOf(this) }
	)

	private val adapter: SettingsAdapter by lazy {
		SettingsAdapter(
				onAppRestart = CloseAppAction(this),
				showAnalyticsLog = NotifyHostFinish(this),
				onOpenLocalRemoteConfigSettings = NotifyHostRefresh(this),
				onCopyIdToClipboard = ShowToast(this),
				mainPreferences = mainPreferences
		)
	}

	companion object Factory {
		fun create(): DeveloperFragment {
			return DeveloperFragment()
		}
	}

	internal fun closeApp() {
		val activity = requireActivity()
		// RESULT_OK is set before finish so that the activity which started this one receives it.
		activity.setResult(Activity.RESULT_OK)
		activity.finish()
	}

	override fun trackEvent(event: Map<String, Any?>) {
		getAnalytics().sendEvent(event, getAnalyticsParams())
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		host = context as? DeveloperHost
	}

	override fun onResume() {
		super.onResume()
		trackScreen()
	}

	override fun onDestroyView() {
		// The lazily built adapter lives as long as the fragment and is reused when the view is
		// recreated; clearing it here drops its link to the destroyed RecyclerView.
		viewBinding.recyclerView.adapter = null
		super.onDestroyView()
	}

	override fun onDestroy() {
		presenter.dispose()
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinding.recyclerView.adapter = adapter
		presenter.loadData()
	}

	override fun onShowDevMenu(list: List<Any>) {
		adapter.updateItems(list)
	}
}
