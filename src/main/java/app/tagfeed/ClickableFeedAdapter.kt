/*
 * Shows player position rows and cache rows in a RecyclerView, with anything else falling to the
 * placeholder. Taps on position rows go to clickListener, and cache rows report a String through
 * onNotifyListener.
 */
package app.tagfeed

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.player.adapter.PlayerPositionDelegate
import list.base.BaseListAdapter
import cache.ui.CacheAdapter
import placeholder.PlaceholderAdapter
import player.model.PlayerTeamModel

class ClickableFeedAdapter(clickListener: (PlayerTeamModel) -> Unit, onNotifyListener: (String) -> Unit) : BaseListAdapter<MutableList<Any>>() {
    init {
        items = arrayListOf()
        delegatesManager
            .addDelegate(PlayerPositionDelegate(clickListener))
            .addDelegate(CacheAdapter(onNotifyListener))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // Snapshot before the in-place clear, or the diff would compare the new list with itself.
        val oldList = items.orEmpty().toList()
        items?.clear()
        items?.addAll(list)

        val diff =
            DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList), false)
        diff.dispatchUpdatesTo(this)
    }
}
