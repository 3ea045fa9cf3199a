/*
 * Maps each MatchSummaryLabelModel to a MatchSummaryLabelViewHolder row from the summary label
 * layout; the delegate keeps no state and takes no callbacks.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.MatchSummaryLabelViewHolder
import app.match.summary3.MatchSummaryLabelModel

class MatchSummaryLabelAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MatchSummaryLabelViewHolder (parent.inflate(R.layout.item_match_summary_label))

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is MatchSummaryLabelModel

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Each bind hands over the whole model and ignores payloads, so even a partial change
        // notification redraws the label through bind.
        val typedHolder = holder as MatchSummaryLabelViewHolder
        typedHolder.bind((items[position] as MatchSummaryLabelModel))
    }
}
