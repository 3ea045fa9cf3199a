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
		mainPreferences: Preferences) : d7.f_2<MutableList<Any>>() {

	init {
		// j must hold a list before updateItems runs, or updates add nothing.
		j = ArrayList()
		i.b(GatewayAdapter(onAppRestart, mainPreferences))
		i.b(DeveloperModeDelegate(onAppRestart, mainPreferences))
		i.b(DeveloperResetAdapter())
		i.b(AnalyticsAdapter(onAppRestart, showAnalyticsLog, mainPreferences))
		i.b(DevModeAdapter(mainPreferences))
		i.b(ConfigItemDelegate(onOpenLocalRemoteConfigSettings))
		i.b(FirebaseIdAdapter(onCopyIdToClipboard))
		// PlaceholderAdapter is added with k rather than b, unlike the others.
		i.k(PlaceholderAdapter())
	}

	fun updateItems(list: List<Any>) {
		// Snapshot taken before clear and addAll, since they change j in place and would leave no
		// old state to diff against.
		val old = j?.toList() ?: emptyList()
		j?.clear()
		j?.addAll(list)
		// detectMoves is false, so reordered items are not reported as moves.
		DiffUtil.calculateDiff(DiffCallback(j ?: emptyList(), old), false).dispatchUpdatesTo(this)
	}

}
