/*
 * Provides the list row for MatchSummaryDiscussModel items, chosen by type alone and shown with
 * the summary discuss layout. The holder receives the no-argument discuss callback, the same shape
 * the chat message delegate takes.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.SummaryDiscussViewHolder
import app.match.summary3.MatchSummaryDiscussModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class SummaryDiscussDelegate(
    private val discussListener: () -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is MatchSummaryDiscussModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryDiscussViewHolder(parent.inflate(R.layout.item_match_summary_discuss), discussListener)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row from the model.
     */
    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as SummaryDiscussViewHolder).bind(items[position] as MatchSummaryDiscussModel)
    }
}
