package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.SummaryEventViewHolder
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Пустой блок событий
 */
class SummaryEventDelegate: d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryEventViewHolder(parent.inflate(R.layout.T))
    }

    override fun a(items: List<Any>, position: Int): Boolean {
        // Matches on type alone. The item's fields are never read.
        return items[position] is app.match.summary3.MatchSummaryEmptyDetailModel
    }

    /**
     * Nothing is passed to the holder here, so the item at this position is ignored.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }

}
