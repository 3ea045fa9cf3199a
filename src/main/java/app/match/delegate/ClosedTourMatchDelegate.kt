/*
 * Provides the list row for tour matches whose status is CLOSED, shown with the closed tour match
 * layout, and passes the String callback to the holder. With the cancelled tour match delegate it
 * splits MatchListItem rows by status, and entries with any other status match neither of the two.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.ClosedTourMatchViewHolder
import app.match.status.MatchStatus
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.summary2.MatchListItem as OtherTourMatchEntity

class ClosedTourMatchDelegate(
    private val onClickMatchListener: (String) -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        // For a null entry or another type, the safe call yields null, which never equals CLOSED.
        return (items[position] as? OtherTourMatchEntity)?.status == MatchStatus.CLOSED
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ClosedTourMatchViewHolder(parent.inflate(R.layout.item_tour_match_closed), onClickMatchListener)
    }

    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ClosedTourMatchViewHolder).bind(items[position] as OtherTourMatchEntity)
    }
}
