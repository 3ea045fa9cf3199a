package app.devmenu

import analytics.AnalyticsAdapter
import androidx.recyclerview.widget.DiffUtil
import devmode2.DeveloperModeDelegate
import devmode.ui.DevModeAdapter
import app.device.DiffCallback
import app.devmode.firebase.FirebaseIdAdapter
import developer.gateway.GatewayAdapter
import placeholder.PlaceholderAdapter
import app.prefs2.Preferences
import devmode.ConfigItemDelegate
import app.devmode.ui.DeveloperResetAdapter

class SettingsAdapter(
		onAppRestart: () -> Unit,
		showAnalyticsLog: () -> Unit,
		onOpenLocalRemoteConfigSettings: () -> Unit,
		onCopyIdToClipboard: (String) -> Unit,
		mainPreferences: Preferences) : list.base.BaseListAdapter<MutableList<Any>>() {

	init {
		// items must hold a list before updateItems runs, or updates add nothing.
		items = ArrayList()
		delegatesManager.addDelegate(GatewayAdapter(onAppRestart, mainPreferences))
		delegatesManager.addDelegate(DeveloperModeDelegate(onAppRestart, mainPreferences))
		delegatesManager.addDelegate(DeveloperResetAdapter())
		delegatesManager.addDelegate(AnalyticsAdapter(onAppRestart, showAnalyticsLog, mainPreferences))
		delegatesManager.addDelegate(DevModeAdapter(mainPreferences))
		delegatesManager.addDelegate(ConfigItemDelegate(onOpenLocalRemoteConfigSettings))
		delegatesManager.addDelegate(FirebaseIdAdapter(onCopyIdToClipboard))
		// PlaceholderAdapter is added with k rather than b, unlike the others.
		delegatesManager.setFallbackDelegate(PlaceholderAdapter())
	}

	fun updateItems(list: List<Any>) {
		// Snapshot taken before clear and addAll, since they change items in place and would leave no
		// old state to diff against.
		val old = items?.toList() ?: emptyList()
		items?.clear()
		items?.addAll(list)
		// detectMoves is false, so reordered items are not reported as moves.
		DiffUtil.calculateDiff(DiffCallback(items ?: emptyList(), old), false).dispatchUpdatesTo(this)
	}

}
