/*
 * Provides the list row for MatchSummaryDescriptionModel items, chosen by type alone and shown
 * with the summary description layout. It takes no callbacks, so the holder is built from the
 * inflated view only.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.SummaryDescriptionViewHolder
import app.match.summary3.MatchSummaryDescriptionModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class SummaryDescriptionDelegate : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is MatchSummaryDescriptionModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryDescriptionViewHolder(parent.inflate(R.layout.item_match_summary_description))
    }

    /**
     * Payloads are ignored, so each bind redraws the row; the casts assume this position passed
     * isForViewType.
     */
    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as SummaryDescriptionViewHolder).bind(items[position] as MatchSummaryDescriptionModel)
    }
}
