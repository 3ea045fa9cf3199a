/*
 * Gives tour-match list items with status LIVE their own row type: the delegate manager selects
 * this class by isForViewType, creates a LiveMatchViewHolder2 from the live tour layout and binds
 * that same item to it.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import app.match.holders.LiveMatchViewHolder2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.summary2.MatchListItem as OtherTourMatchEntity

/**
 * The click callback is stored only to be passed into every holder created here.
 */
class LiveTourMatchDelegate(
    private val onClickMatchListener: (String) -> Unit,
) : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LiveMatchViewHolder2(
            parent.inflate(R.layout.item_tour_match_live),
            this.onClickMatchListener
        )
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // A MatchListItem with any other status, such as CANCELLED, returns false and goes to a
        // sibling delegate.
        return (items[position] is OtherTourMatchEntity &&
                (items[position] as OtherTourMatchEntity).status == MatchStatus.LIVE)
    }

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as LiveMatchViewHolder2).bind(items[position] as OtherTourMatchEntity)
    }
}
