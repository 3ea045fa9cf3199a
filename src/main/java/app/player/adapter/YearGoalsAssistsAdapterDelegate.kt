/*
 * Adapter delegate that shows each PlayerStatMatchesModel as a PlayerStatMatchesViewHolder row. It
 * inflates item_player_year_stat, the same layout that YearStatAdapterDelegate binds through a
 * different holder.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.PlayerStatMatchesViewHolder
import player.model.PlayerStatMatchesModel

class YearGoalsAssistsAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlayerStatMatchesViewHolder(parent.inflate(R.layout.item_player_year_stat))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is PlayerStatMatchesModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The casts hold because the manager passes only holders this delegate created; payloads
        // are ignored, so every bind is a full rebind.
        val vh = holder as PlayerStatMatchesViewHolder
        val item = items[position] as PlayerStatMatchesModel
        vh.bind(item)
    }
}
