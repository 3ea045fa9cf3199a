/*
 * Holds a mixed item list for the standing screen and picks a row delegate for each item type.
 * Updates replace the list contents in place and then dispatch a DiffUtil result, so only the
 * changed rows are rebound.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import cache.ui.CacheAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import placeholder.PlaceholderAdapter
import standing.list.PlaceholderDelegate

class TeamStandingAdapter(
    selectedTeamCode: String?,
    onNotifyListener: (String) -> Unit
) : ListDelegationAdapter<List<Any>>() {

    init {
        items = mutableListOf()
        delegatesManager
            .addDelegate(StandingLineAdapterDelegate(selectedTeamCode))
            .addDelegate(PlaceholderDelegate())
            .addDelegate(CacheAdapter(onNotifyListener))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun updateItems(list: List<Any>) {
        // The old items are copied before clearing because clear and addAll mutate the same list;
        // without the copy, the diff would compare the list with itself.
        val oldDataSet = items.orEmpty().toMutableList()
        (items as MutableList<Any>?)?.clear()
        (items as MutableList<Any>?)?.addAll(list)
        DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldDataSet), false).dispatchUpdatesTo(this)
    }
}
