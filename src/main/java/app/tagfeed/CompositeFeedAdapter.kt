/*
 * Renders a mixed list of row types in one RecyclerView. Seven delegates plus a placeholder
 * fallback each draw the item types they accept. setItems swaps the whole list and lets DiffUtil
 * dispatch the changes.
 */
package app.tagfeed

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.player.adapter.PreviousMatchCardAdapterDelegate
import app.player.adapter.MatchStatListAdapterDelegate
import app.player.adapter.SummaryMatchTotalAdapterDelegate
import app.player.adapter.TeamTotalAdapterDelegate
import app.player.adapter.SummaryMatchStatDelegate
import app.player.adapter.YearStatAdapterDelegate
import app.player.adapter.YearGoalsAssistsAdapterDelegate
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter

class CompositeFeedAdapter : BaseListAdapter<MutableList<Any>>() {
    init {
        // Starts with an empty mutable list, so the safe calls in setItems act on it rather than
        // being skipped.
        items = arrayListOf()
        delegatesManager
                .addDelegate(PreviousMatchCardAdapterDelegate())
                .addDelegate(MatchStatListAdapterDelegate())
                .addDelegate(SummaryMatchTotalAdapterDelegate())
                .addDelegate(TeamTotalAdapterDelegate())
                .addDelegate(SummaryMatchStatDelegate())
                .addDelegate(YearStatAdapterDelegate())
                .addDelegate(YearGoalsAssistsAdapterDelegate())
                .setFallbackDelegate(PlaceholderAdapter())
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // The copy is taken before clearing because items is mutated in place; keeping a reference
        // instead would leave no old state to diff against.
        val oldList = items.orEmpty().toList()
        items?.clear()
        items?.addAll(list)

        val diff =
                DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList), false)
        diff.dispatchUpdatesTo(this)
    }
}
