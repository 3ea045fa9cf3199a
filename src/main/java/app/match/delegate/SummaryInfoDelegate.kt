/*
 * Provides the list row for MatchSummaryInfoModel items, chosen by type alone and shown with the
 * summary info layout; no callbacks are passed to its holder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.MatchSummaryInfoViewHolder
import app.match.summary3.MatchSummaryInfoModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class SummaryInfoDelegate : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is MatchSummaryInfoModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchSummaryInfoViewHolder(parent.inflate(R.layout.item_match_summary_info))
    }

    /**
     * Payloads are ignored, so every bind redraws the row; the casts hold only where isForViewType
     * matched this position.
     */
    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as MatchSummaryInfoViewHolder).bind(items[position] as MatchSummaryInfoModel)
    }
}
