/*
 * Adapter delegate that renders every PlayerPositionModel item with the player position layout
 * through PositionViewHolder. Its click callback takes a PlayerTeamModel and is handed to the
 * holder as is.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.PositionViewHolder
import player.model.PlayerPositionModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import player.model.PlayerTeamModel

class PlayerPositionDelegate(private val clickListener: (PlayerTeamModel) -> Unit) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PlayerPositionModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PositionViewHolder(parent.inflate(R.layout.item_player_position), clickListener)
    }

    /**
     * The casts assume the adapter binds this holder only to items that isForViewType accepted;
     * any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PositionViewHolder).bind(model = items[position] as PlayerPositionModel)
    }

}
