/*
 * Lists year goals-and-assists stat rows through a single delegate, falling back to a placeholder
 * for other items. setItems refreshes the list through a DiffUtil pass.
 */
package app.tagfeed

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.player.adapter.StatYearGoalsAssistsDelegate
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter

class MediaFeedAdapter : BaseListAdapter<MutableList<Any>>() {
    init {
        items = arrayListOf()
        delegatesManager
            .addDelegate(StatYearGoalsAssistsDelegate())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // Old rows must be copied before clear(), since items is reused.
        val oldList = items.orEmpty().toList()
        items?.clear()
        items?.addAll(list)

        val diff =
            DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList), false)
        diff.dispatchUpdatesTo(this)
    }
}
