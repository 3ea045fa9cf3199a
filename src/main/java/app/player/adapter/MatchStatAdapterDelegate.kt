package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.MatchesStatViewHolder
import player.model.MatchStatModel

/**
 * Matches the same MatchStatModel as MatchStatListAdapterDelegate; only holder and layout differ.
 */
class MatchStatAdapterDelegate : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        MatchesStatViewHolder(parent.inflate(R.layout.item_matches_stat))

    override fun a(items: List<Any>, position: Int) =
        items[position] is MatchStatModel

    /**
     * Payloads are ignored; each call fully rebinds MatchesStatViewHolder from the item.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as MatchesStatViewHolder
        val item = items[position] as MatchStatModel
        vh.bind(item)
    }
}
