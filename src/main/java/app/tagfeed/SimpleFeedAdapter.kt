/*
 * Shows previous-match rows and match stat rows, with a placeholder for any other item. setItems
 * diffs the new list against a copy of the old one.
 */
package app.tagfeed

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.player.adapter.MatchStatAdapterDelegate
import app.player.adapter.PreviousMatchAdapterDelegate
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter

class SimpleFeedAdapter : BaseListAdapter<MutableList<Any>>() {
    init {
        items = arrayListOf()
        delegatesManager
            .addDelegate(PreviousMatchAdapterDelegate())
            .addDelegate(MatchStatAdapterDelegate())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // Without this copy, oldList and items would be the same object after clear and addAll,
        // and the diff would find no change.
        val oldList = items.orEmpty().toList()
        items?.clear()
        items?.addAll(list)

        val diff =
            DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList), false)
        diff.dispatchUpdatesTo(this)
    }
}
