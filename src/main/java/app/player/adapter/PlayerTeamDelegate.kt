/*
 * Adapter delegate that renders any PlayerTeamModel item through PlayerViewHolder with the player
 * team layout, forwarding taps to clickListener. The adapter asks isForViewType for each position,
 * then creates and binds holders through the other two overrides.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.PlayerViewHolder
import player.model.PlayerTeamModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R

class PlayerTeamDelegate(private val clickListener: (PlayerTeamModel) -> Unit) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Matches by type alone, so club entries picked out by ClubTeamDelegate qualify here as
        // well.
        return items[position] is PlayerTeamModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlayerViewHolder(parent.inflate(R.layout.item_player_team), clickListener)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PlayerViewHolder).bind(model = items[position] as PlayerTeamModel)
    }
}
