package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.MatchSummaryTeaserLiveViewHolder
import app.match.status.MatchStatus
import etalon.sports.ru.match.domain.model.summary.MatchSummaryTeaserModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Большое промо - идущий матч
 */
class MatchSummaryTeaserLiveDelegate(private val onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit):
        d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchSummaryTeaserLiveViewHolder(parent.inflate(R.layout.Q),onMatchBigTeaserListener)
    }

    /**
     * Claims only LIVE teasers. MatchSummaryTeaserClosedDelegate takes CLOSED ones, so a teaser
     * with any other status is claimed by neither.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchSummaryTeaserModel && (items[position] as MatchSummaryTeaserModel).status == MatchStatus.LIVE
    }

    /**
     * The casts assume method a matched this position. A mismatch throws ClassCastException.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as MatchSummaryTeaserLiveViewHolder
        val item = items[position] as MatchSummaryTeaserModel
        holder.bind(item)
    }

}
