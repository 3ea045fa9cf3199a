/*
 * Provides the list row for MatchSummaryActionModel items, chosen by type alone and shown with the
 * summary action layout. The holder receives a callback whose MatchSummaryAction argument is
 * nullable, so whoever supplies it must handle null.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.SummaryActionViewHolder
import app.match.summary3.MatchSummaryAction
import app.match.summary3.MatchSummaryActionModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class SummaryActionDelegate(
    private val actionListener: (MatchSummaryAction?) -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is MatchSummaryActionModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryActionViewHolder(parent.inflate(R.layout.item_match_summary_action), actionListener)
    }

    /**
     * Payloads are ignored, so each bind redraws the row; the casts assume this position passed
     * isForViewType.
     */
    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as SummaryActionViewHolder).bind(items[position] as MatchSummaryActionModel)
    }
}
