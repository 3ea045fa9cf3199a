/*
 * Recycler adapter showing debug switches, debug config entries and a placeholder fallback,
 * updated through DiffUtil.
 */
package devmode

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.prefs2.Preferences
import list.base.BaseListAdapter
import devconfig.DebugConfigAdapter
import devconfig.DebugSwitchAdapter
import placeholder.PlaceholderAdapter

class RemoteConfigAdapter(mainPreferences: Preferences) : BaseListAdapter<MutableList<Any>>() {

    init {
        items = mutableListOf()
        delegatesManager.addDelegate(DebugSwitchAdapter(mainPreferences))
            .addDelegate(DebugConfigAdapter())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun submitList(list: List<Any>) {
        // Copied first because items is cleared and refilled in place, which would otherwise leave
        // nothing old to diff against.
        val oldSettings = items?.toList()
        items?.clear()
        items?.addAll(list)
        DiffUtil.calculateDiff(DiffCallback(items ?: emptyList(), oldSettings ?: emptyList()), false)
            .dispatchUpdatesTo(this)
    }
}
