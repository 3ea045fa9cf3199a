package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.SummaryLabelViewHolder
import etalon.sports.ru.match.domain.model.lineup.MatchLineupLabelModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Заголовок в составе
 */
class LineupLabelDelegate: d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryLabelViewHolder(parent.inflate(R.layout.p))
    }

    /**
     * Matches on type alone, so every MatchLineupLabelModel gets SummaryLabelViewHolder.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchLineupLabelModel
    }

    /**
     * The casts assume method a matched this position. Otherwise a ClassCastException is thrown.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as SummaryLabelViewHolder
        val item = items[position] as MatchLineupLabelModel
        holder.bind(item)
    }

}
