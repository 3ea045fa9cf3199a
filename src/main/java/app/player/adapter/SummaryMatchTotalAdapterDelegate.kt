package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R
import app.player.holders.ZenriNoViewHolder
import player.model.SummaryMatchTotalModel

/**
 * Shows SummaryMatchTotalModel in ZenriNoViewHolder, inflated from item_player_career,
 * despite the summary name.
 */
class SummaryMatchTotalAdapterDelegate : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        ZenriNoViewHolder(parent.inflate(R.layout.item_player_career))

    override fun a(items: List<Any>, position: Int) =
        items[position] is SummaryMatchTotalModel

    /**
     * Both casts throw ClassCastException if the holder or item type differs from the one
     * expected.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as ZenriNoViewHolder
        val item = items[position] as SummaryMatchTotalModel
        vh.bind(item)
    }
}
