package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.ScoreEventViewHolder
import etalon.sports.ru.match.domain.model.summary.MatchSummaryScoreEventModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Гол
 */
class ScoreEventDelegate: d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates layout H, the same layout RedCardEventDelegate uses. Only the holder class
        // differs.
        return ScoreEventViewHolder(parent.inflate(R.layout.H))
    }

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchSummaryScoreEventModel
    }

    /**
     * The casts assume method a matched this position. Otherwise a ClassCastException is thrown.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as ScoreEventViewHolder
        val item = items[position] as MatchSummaryScoreEventModel
        holder.bind(item)
    }

}
