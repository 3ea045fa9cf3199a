package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import app.match.holders.MatchListViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import match.center.MatchModel2

/**
 * Takes no listeners, so the holder receives only the view and UNKNOWN-status matches get no click
 * or betting handling here.
 */
class UnknownMatchDelegate :
    AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchListViewHolder(
            parent.inflate(R.layout.item_match_unknown),
        )
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // POSTPONED and CLOSED MatchModel2 items are claimed by their own delegates. This one
        // accepts only UNKNOWN.
        return (items[position] is MatchModel2 &&
                (items[position] as MatchModel2).status == MatchStatus.UNKNOWN)
    }

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MatchListViewHolder).bind(items[position] as MatchModel2)
    }
}
