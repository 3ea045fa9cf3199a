package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.PlayerViewHolder
import player.model.PlayerTeamModel
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R

class PlayerTeamDelegate(private val clickListener: (PlayerTeamModel) -> Unit) :
    d_2<List<Any>>() {

    override fun a(items: List<Any>, position: Int): Boolean {
        // Matches every PlayerTeamModel, including the ones ClubTeamDelegate also accepts through
        // its slug check.
        return items[position] is PlayerTeamModel
    }

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder receives the same clickListener.
        return PlayerViewHolder(parent.inflate(R.layout.item_player_team), clickListener)
    }

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PlayerViewHolder).bind(item = items[position] as PlayerTeamModel)
    }
}
