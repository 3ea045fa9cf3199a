/*
 * Shows a mixed list of club and player team rows in a RecyclerView. Both row delegates report
 * taps through one shared click listener. setItems replaces the list and animates the change with
 * a DiffUtil pass.
 */
package app.tagfeed

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.player.adapter.ClubTeamDelegate
import app.player.adapter.PlayerTeamDelegate
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter
import player.model.PlayerTeamModel

class ClickFeedAdapter(clickListener: (PlayerTeamModel) -> Unit) : BaseListAdapter<MutableList<Any>>() {
    init {
        items = arrayListOf()
        delegatesManager
            .addDelegate(ClubTeamDelegate(clickListener))
            .addDelegate(PlayerTeamDelegate(clickListener))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        // Copies the old rows first, because the next lines clear and refill the same list in
        // place.
        val oldList = items.orEmpty().toList()
        items?.clear()
        items?.addAll(list)

        val diff =
            DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList), false)
        diff.dispatchUpdatesTo(this)
    }
}
