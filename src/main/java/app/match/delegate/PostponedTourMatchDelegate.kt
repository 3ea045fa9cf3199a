/*
 * Handles tour-match list items with status POSTPONED, separately from PostponedMatchDelegate,
 * which claims MatchModel2 items of the same status; the manager routes by isForViewType and this
 * class builds and binds PostponedMatchViewHolder2 rows.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import app.match.holders.PostponedMatchViewHolder2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.summary2.MatchListItem as OtherTourMatchEntity

class PostponedTourMatchDelegate(
    private val onClickMatchListener: (String) -> Unit,
) : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder receives the click callback at creation, so binding needs only the item.
        return PostponedMatchViewHolder2(
            parent.inflate(R.layout.item_tour_match_postponed),
            this.onClickMatchListener
        )
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // A POSTPONED item of another type, such as MatchModel2, fails the first test and is not
        // claimed here.
        return (items[position] is OtherTourMatchEntity &&
                (items[position] as OtherTourMatchEntity).status == MatchStatus.POSTPONED)
    }

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as PostponedMatchViewHolder2).bind(items[position] as OtherTourMatchEntity)
    }
}
