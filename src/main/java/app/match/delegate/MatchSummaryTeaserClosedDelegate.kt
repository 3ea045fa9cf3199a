package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.MatchSummaryTeaserClosedViewHolder
import app.match.status.MatchStatus
import etalon.sports.ru.match.domain.model.summary.MatchSummaryTeaserModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Большое промо - завершённые матчи
 */
class MatchSummaryTeaserClosedDelegate(private val onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit):
        d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchSummaryTeaserClosedViewHolder(parent.inflate(R.layout.S),onMatchBigTeaserListener)
    }

    /**
     * Claims only CLOSED teasers. LIVE ones go to MatchSummaryTeaserLiveDelegate, and any other
     * status matches neither.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchSummaryTeaserModel && (items[position] as MatchSummaryTeaserModel).status == MatchStatus.CLOSED
    }

    /**
     * The casts assume method a matched this position. A mismatch throws ClassCastException.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as MatchSummaryTeaserClosedViewHolder
        val item = items[position] as MatchSummaryTeaserModel
        holder.bind(item)
    }

}
