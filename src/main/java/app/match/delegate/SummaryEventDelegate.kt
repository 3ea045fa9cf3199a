/*
 * Shows a placeholder row for an empty events block. Positions holding
 * app.match.summary3.MatchSummaryEmptyDetailModel get a SummaryEventViewHolder inflated from
 * R.layout.T.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.SummaryEventViewHolder
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Пустой блок событий
 */
class SummaryEventDelegate: AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryEventViewHolder(parent.inflate(R.layout.T))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is app.match.summary3.MatchSummaryEmptyDetailModel
    }

    /**
     * Nothing is read from the item, so the row shows the inflated layout as it is and never
     * depends on the model's contents.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }

}
