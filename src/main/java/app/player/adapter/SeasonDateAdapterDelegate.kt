package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.SeasonDateViewHolder
import player.model.SeasonDateModel

/**
 * Shows SeasonDateModel rows in SeasonDateViewHolder, inflated from item_season_date.
 */
class SeasonDateAdapterDelegate : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        SeasonDateViewHolder(parent.inflate(R.layout.item_season_date))

    override fun a(items: List<Any>, position: Int) =
        items[position] is SeasonDateModel

    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Throws ClassCastException if given any holder other than SeasonDateViewHolder; payloads
        // are ignored.
        val vh = holder as SeasonDateViewHolder
        val item = items[position] as SeasonDateModel
        vh.bind(item)
    }
}
