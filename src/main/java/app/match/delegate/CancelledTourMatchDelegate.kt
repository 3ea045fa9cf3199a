/*
 * Gives tour-match list items with status CANCELLED their own row type: the adapter's delegate
 * manager picks this delegate through isForViewType, then onCreateViewHolder builds a
 * CancelledTourMatchViewHolder and onBindViewHolder passes it that item.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import holders.CancelledTourMatchViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.summary2.MatchListItem as OtherTourMatchEntity

/**
 * The String callback is only handed to each new holder; this class never calls it.
 */
class CancelledTourMatchDelegate(
    private val onClickMatchListener: (String) -> Unit,
) : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CancelledTourMatchViewHolder(
            parent.inflate(R.layout.item_tour_match_cancelled),
            this.onClickMatchListener
        )
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Type and status must both match, so a MatchListItem with status LIVE returns false here;
        // the casts in onBindViewHolder rely on this.
        return (items[position] is OtherTourMatchEntity &&
                (items[position] as OtherTourMatchEntity).status == MatchStatus.CANCELLED)
    }

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CancelledTourMatchViewHolder).bind(items[position] as OtherTourMatchEntity)
    }
}
