/*
 * Adapter delegate that shows each PlayerStatByYearModel as a PlayerYearStatsViewHolder row. It
 * shares the item_player_year_stat layout with YearGoalsAssistsAdapterDelegate.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.PlayerYearStatsViewHolder
import player.model.PlayerStatByYearModel

class YearStatAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlayerYearStatsViewHolder(parent.inflate(R.layout.item_player_year_stat))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is PlayerStatByYearModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The casts hold because the manager passes only holders this delegate created; payloads
        // are ignored, so every bind is a full rebind.
        val vh = holder as PlayerYearStatsViewHolder
        val item = items[position] as PlayerStatByYearModel
        vh.bind(item)
    }
}
