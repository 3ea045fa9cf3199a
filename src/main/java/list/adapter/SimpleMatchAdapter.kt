/*
 * Lists three kinds of statistic rows plus cache rows, refreshed through updateItems, which diffs
 * the new rows against a copy of the old ones.
 */
package list.adapter

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.match.delegate.MatchStatisticDelegate
import app.match.delegate.MatchStatisticImportantDelegate
import app.match.delegate.MatchStatisticPossessionDelegate
import cache.ui.CacheAdapter
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter

class SimpleMatchAdapter(onNotifyListener: (cacheId: String) -> Unit) : BaseListAdapter<MutableList<Any>>() {

    init {
        items = mutableListOf()
        delegates.addDelegate(CacheAdapter(onNotifyListener))
            .addDelegate(MatchStatisticPossessionDelegate())
            .addDelegate(MatchStatisticImportantDelegate())
            .addDelegate(MatchStatisticDelegate())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun updateItems(list: List<Any>) {
        // Copy taken before the shared list is cleared, falling back to an empty list when items
        // is null; the diff runs without move detection.
        val oldItems = this.items?.toMutableList() ?: emptyList()
        this.items?.clear()
        this.items?.addAll(list)
        val diffResult = DiffUtil.calculateDiff(DiffCallback(this.items ?: emptyList(), oldItems), false)
        diffResult.dispatchUpdatesTo(this)
    }
}
