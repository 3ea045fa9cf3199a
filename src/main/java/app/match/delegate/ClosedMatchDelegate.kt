package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import holders.ClosedMatchViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import match.center.MatchModel2

/**
 * Shows MatchModel2 items with status CLOSED. The holder gets only the click and betting-click
 * callbacks, and onShowBettingListener fires only from e.
 */
class ClosedMatchDelegate(
    private val clickListener: (MatchModel2) -> Unit,
    private val onClickBettingListener: (String, MatchStatus) -> Unit,
    private val onShowBettingListener: (MatchStatus) -> Unit
) : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ClosedMatchViewHolder(
            parent.inflate(R.layout.item_match_closed),
            this.clickListener,
            this.onClickBettingListener
        )
    }

    // Passes the bound match's status to onShowBettingListener when isFavorite is set
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ClosedMatchViewHolder) {
            // Only favorite matches trigger the callback. Its status is read from holder.item
            // rather than from the list.
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The type check guards the cast, so other item types are rejected without an exception.
        // Only the CLOSED status is accepted.
        return (items[position] is MatchModel2 &&
                (items[position] as MatchModel2).status == MatchStatus.CLOSED)
    }

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ClosedMatchViewHolder).bind(items[position] as MatchModel2)
    }
}
