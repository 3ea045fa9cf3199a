/*
 * Shows rows from two stat delegates with a placeholder fallback. setItems overwrites the backing
 * list and dispatches the DiffUtil result as item-level notifications instead of a full refresh.
 */
package app.tagfeed

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.player.adapter.StatYearDelegate
import app.player.adapter.StatYearGoalsAssistsDelegate
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter

class PostFeedAdapter : BaseListAdapter<MutableList<Any>>() {
    init {
        items = arrayListOf()
        delegatesManager
                .addDelegate(StatYearDelegate())
                .addDelegate(StatYearGoalsAssistsDelegate())
                .setFallbackDelegate(PlaceholderAdapter())
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        val oldList = items.orEmpty().toList()
        items?.clear()
        items?.addAll(list)

        val diff =
                DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList), false)
        // This must run on the main thread after items holds the new list, since it notifies the
        // adapter of inserts, removes and changes.
        diff.dispatchUpdatesTo(this)
    }
}
