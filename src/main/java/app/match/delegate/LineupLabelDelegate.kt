/*
 * Renders MatchLineupLabelModel items as header rows in the lineup. It inflates R.layout.p into a
 * SummaryLabelViewHolder and hands each matched item to its bind.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.SummaryLabelViewHolder
import etalon.sports.ru.match.domain.model.lineup.MatchLineupLabelModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Заголовок в составе
 */
class LineupLabelDelegate: AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryLabelViewHolder(parent.inflate(R.layout.p))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchLineupLabelModel
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast holds because the adapter sends only positions whose isForViewType returned
        // true to this delegate. A holder of any other type would throw ClassCastException.
        holder as SummaryLabelViewHolder
        val item = items[position] as MatchLineupLabelModel
        holder.bind(item)
    }

}
