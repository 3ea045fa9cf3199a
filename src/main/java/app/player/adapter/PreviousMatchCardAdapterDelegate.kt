/*
 * Adapter delegate that shows each PreviousMatchModel as a card row in
 * PlayerPreviousMatchViewHolder. It is an alternative to PreviousMatchAdapterDelegate, which
 * claims the same model type.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.PlayerPreviousMatchViewHolder
import player.model.PreviousMatchModel

class PreviousMatchCardAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlayerPreviousMatchViewHolder(parent.inflate(R.layout.item_player_previous_match))

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is PreviousMatchModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts hold because the manager routes to this method only holders made by this
        // delegate's onCreateViewHolder.
        val vh = holder as PlayerPreviousMatchViewHolder
        val item = items[position] as PreviousMatchModel
        vh.bind(item)
    }
}
