/*
 * Provides the list row for match teasers whose match is not started or next. Items are claimed by
 * status, shown with the betting teaser layout and bound to their model. Two callbacks go into the
 * holder, while the third is never passed to it and runs only when the row attaches to the window.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.BettingTeaserViewHolder
import app.match.summary3.MatchSummaryTeaserModel
import betting.BettingType
import ads.AdEvent
import app.match.status.MatchStatus
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class BettingTeaserDelegate(
    private val onMatchBigTeaserListener: (MatchSummaryTeaserModel) -> Unit,
    private val customAdBettingClickListener: (actionUrl: String?) -> Unit,
    private val onShowBettingListener: (MatchStatus, BettingType) -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        // For an item that is not a teaser, run yields null, and null == true is false, so other
        // item types are rejected instead of throwing; a teaser with any other status is also
        // rejected.
        return (items[position] as? MatchSummaryTeaserModel)?.run {
            status == MatchStatus.NOT_STARTED || status == MatchStatus.NEXT
        } == true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BettingTeaserViewHolder(
            parent.inflate(R.layout.item_match_teaser_betting),
            onMatchBigTeaserListener,
            customAdBettingClickListener
        )
    }

    // Reports the betting teaser as shown and notifies its ad listener of the view
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? BettingTeaserViewHolder)?.let {
            // This runs on every attach, so a teaser scrolled away and back is reported again,
            // always with BET_AND_WATCH.
            onShowBettingListener.invoke(it.model.status, BettingType.BET_AND_WATCH)
            it.model.ad?.eventListener?.invoke(AdEvent.VIEW)
        }
    }

    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as BettingTeaserViewHolder).bind(items[position] as MatchSummaryTeaserModel)
    }
}
