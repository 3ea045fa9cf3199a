/*
 * Shows the large promo for a match in progress. MatchSummaryTeaserModel items with status LIVE
 * get a MatchSummaryTeaserLiveViewHolder inflated from R.layout.Q, which holds the teaser-click
 * callback and receives the model on each bind.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.MatchSummaryTeaserLiveViewHolder
import app.match.status.MatchStatus
import app.match.summary3.MatchSummaryTeaserModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Большое промо - идущий матч
 */
class MatchSummaryTeaserLiveDelegate(private val onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit):
        AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchSummaryTeaserLiveViewHolder(parent.inflate(R.layout.Q),onMatchBigTeaserListener)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // This delegate takes the same model type as the CLOSED teaser delegate, and only the
        // status comparison tells them apart. The two status checks must therefore stay disjoint.
        return items[position] is MatchSummaryTeaserModel && (items[position] as MatchSummaryTeaserModel).status == MatchStatus.LIVE
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as MatchSummaryTeaserLiveViewHolder
        val item = items[position] as MatchSummaryTeaserModel
        holder.bind(item)
    }

}
