/*
 * Shows the large promo for a finished match. A MatchSummaryTeaserModel whose status is CLOSED is
 * bound into a MatchSummaryTeaserClosedViewHolder built from R.layout.S, and the teaser-click
 * callback is passed when the holder is created.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.MatchSummaryTeaserClosedViewHolder
import app.match.status.MatchStatus
import app.match.summary3.MatchSummaryTeaserModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Большое промо - завершённые матчи
 */
class MatchSummaryTeaserClosedDelegate(private val onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit):
        AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchSummaryTeaserClosedViewHolder(parent.inflate(R.layout.S),onMatchBigTeaserListener)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Teasers with status LIVE go to MatchSummaryTeaserLiveDelegate instead. A teaser with any
        // other status matches neither of the two teaser delegates.
        return items[position] is MatchSummaryTeaserModel && (items[position] as MatchSummaryTeaserModel).status == MatchStatus.CLOSED
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as MatchSummaryTeaserClosedViewHolder
        val item = items[position] as MatchSummaryTeaserModel
        holder.bind(item)
    }

}
