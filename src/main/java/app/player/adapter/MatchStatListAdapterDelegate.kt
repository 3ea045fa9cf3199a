/*
 * Adapter delegate that draws each MatchStatModel as a PlayerPreviousStatViewHolder row, inflated
 * from item_player_previous_stat. This is a different row layout for the same model that
 * MatchStatAdapterDelegate handles.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.PlayerPreviousStatViewHolder
import player.model.MatchStatModel

class MatchStatListAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlayerPreviousStatViewHolder(parent.inflate(R.layout.item_player_previous_stat))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is MatchStatModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts hold because the manager passes this method only holders this delegate
        // created, for positions it claimed.
        val vh = holder as PlayerPreviousStatViewHolder
        val item = items[position] as MatchStatModel
        vh.bind(item)
    }
}
