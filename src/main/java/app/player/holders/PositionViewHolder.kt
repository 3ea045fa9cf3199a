/*
 * Shows one position group: a title above a horizontal list of that position's players. Clicks on
 * players in the nested list are passed to this holder's `clickListener`.
 */
package app.player.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tagfeed.ClickFeedAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import player.binding.ItemSquadPositionBinding
import player.model.PlayerPositionModel
import player.model.PlayerTeamModel

class PositionViewHolder(view: View, private val clickListener: (PlayerTeamModel) -> Unit) :
    RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemSquadPositionBinding::bind)

    /**
     * The adapter is created lazily, once per holder, and is reused on every bind. `setItems` then
     * swaps in the players for the new group.
     */
    private val adapter: ClickFeedAdapter by lazy {
        ClickFeedAdapter {
            clickListener(it)
        }
    }

    fun bind(model: PlayerPositionModel) {
        viewBinding.positionTitle.text = model.position
        viewBinding.playersList.layoutManager = LinearLayoutManager(viewBinding.playersList.context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.playersList.adapter = adapter
        adapter.setItems(model.playerList)
    }
}
