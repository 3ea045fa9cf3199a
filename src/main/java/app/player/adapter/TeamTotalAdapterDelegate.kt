/*
 * Adapter delegate that draws each TeamTotalModel in a mixed List<Any> as a
 * PlayerMatchesViewHolder row, inflated from item_player_matches.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.PlayerMatchesViewHolder
import player.model.TeamTotalModel

class TeamTotalAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlayerMatchesViewHolder(parent.inflate(R.layout.item_player_matches))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is TeamTotalModel

    /**
     * Payloads are ignored, so every bind fully rebinds the item; the casts rely on the manager
     * routing only this delegate's holders here.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as PlayerMatchesViewHolder
        val item = items[position] as TeamTotalModel
        vh.bind(item)
    }
}
