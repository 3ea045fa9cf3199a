/*
 * Renders tour-match list items whose status is NOT_STARTED: isForViewType claims them for this
 * delegate, onCreateViewHolder builds a FutureMatchViewHolder on the not-started layout, and
 * onBindViewHolder casts and binds each claimed item.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import app.match.holders.FutureMatchViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.summary2.MatchListItem as OtherTourMatchEntity

class NotStartedTourMatchDelegate(
    private val onClickMatchListener: (String) -> Unit,
) : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets the same onClickMatchListener, so every not-started row reports clicks
        // through one callback.
        return FutureMatchViewHolder(
            parent.inflate(R.layout.item_tour_match_not_started),
            this.onClickMatchListener
        )
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Checking the type first keeps the cast safe for items of other types in the shared
        // List<Any>.
        return (items[position] is OtherTourMatchEntity &&
                (items[position] as OtherTourMatchEntity).status == MatchStatus.NOT_STARTED)
    }

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as FutureMatchViewHolder).bind(items[position] as OtherTourMatchEntity)
    }
}
