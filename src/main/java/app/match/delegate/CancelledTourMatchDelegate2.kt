/*
 * Provides the list row for MatchListItem entries, imported as OtherTourMatchEntity, whose status
 * is CANCELLED, shown with the cancelled tour match layout, with a String callback passed to the
 * holder. Entries with status CLOSED go to the closed tour match delegate instead.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.CancelledTourMatchViewHolder
import app.match.status.MatchStatus
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.summary2.MatchListItem as OtherTourMatchEntity

class CancelledTourMatchDelegate2(
    private val onClickMatchListener: (String) -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        // For a null entry or another type, the safe cast gives null, and null never equals
        // CANCELLED, so the result is false.
        return (items[position] as? OtherTourMatchEntity)?.status == MatchStatus.CANCELLED
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CancelledTourMatchViewHolder(parent.inflate(R.layout.item_tour_match_cancelled), onClickMatchListener)
    }

    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as CancelledTourMatchViewHolder).bind(items[position] as OtherTourMatchEntity)
    }
}
