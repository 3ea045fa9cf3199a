/*
 * Provides the list row for match teasers whose match is cancelled or postponed, shown with the
 * big teaser layout, with the teaser callback passed to its holder. These statuses never overlap
 * the not-started and next statuses that the betting teaser delegate claims.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.CancelledTeaserViewHolder
import app.match.summary3.MatchSummaryTeaserModel
import app.match.status.MatchStatus
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class CancelledTeaserDelegate(
    private val onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return (items[position] as? MatchSummaryTeaserModel)?.run {
            status == MatchStatus.CANCELLED || status == MatchStatus.POSTPONED
        } == true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CancelledTeaserViewHolder(parent.inflate(R.layout.item_match_teaser_big), onMatchBigTeaserListener)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row; the casts rely on isForViewType
     * having matched this position.
     */
    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as CancelledTeaserViewHolder).bind(items[position] as MatchSummaryTeaserModel)
    }
}
