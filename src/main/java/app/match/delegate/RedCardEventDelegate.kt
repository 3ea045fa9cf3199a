package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.RedCardEventViewHolder
import etalon.sports.ru.match.domain.model.summary.MatchSummaryRedCardEventModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Удаление кого-то из состава команды
 */
class RedCardEventDelegate: d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates layout H, the same layout ScoreEventDelegate uses. Only the holder class
        // differs.
        return RedCardEventViewHolder(parent.inflate(R.layout.H))
    }

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchSummaryRedCardEventModel
    }

    /**
     * The casts assume method a matched this position. Otherwise a ClassCastException is thrown.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as RedCardEventViewHolder
        val item = items[position] as MatchSummaryRedCardEventModel
        holder.bind(item)
    }

}
