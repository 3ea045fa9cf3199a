/*
 * Shows season, team and tagged rows in a RecyclerView through five delegates and a placeholder
 * fallback. setItems swaps the contents in place and dispatches a DiffUtil result computed against
 * a snapshot of the previous list.
 */
package app.tagfeed

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.player.adapter.SeasonDateAdapterDelegate
import app.player.adapter.SeasonTotalAdapterDelegate
import app.player.adapter.SeasonTournamentAdapterDelegate
import app.player.adapter.TeamAdapterDelegate
import list.base.BaseListAdapter
import common.TaggedAdapterDelegate
import placeholder.PlaceholderAdapter

class TagFeedAdapter : BaseListAdapter<MutableList<Any>>() {
    init {
        items = arrayListOf()
        delegatesManager
            .addDelegate(SeasonDateAdapterDelegate())
            .addDelegate(TeamAdapterDelegate())
            .addDelegate(SeasonTournamentAdapterDelegate())
            .addDelegate(SeasonTotalAdapterDelegate())
            .addDelegate(TaggedAdapterDelegate { "tagfeed" })
            .setFallbackDelegate(PlaceholderAdapter())
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // Take the snapshot first, because clear() and addAll() reuse the same list object.
        val oldList = items.orEmpty().toList()
        items?.clear()
        items?.addAll(list)

        // Moves are not detected, so a reordered row arrives as a remove plus an insert.
        val diff =
            DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList), false)
        diff.dispatchUpdatesTo(this)
    }
}
