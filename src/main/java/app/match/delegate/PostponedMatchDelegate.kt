package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import app.match.holders.PostponedMatchViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import match.center.MatchModel2

/**
 * Shows MatchModel2 items with status POSTPONED. The click and betting-click callbacks go to the
 * holder, while onShowBettingListener is kept here and used only in e.
 */
class PostponedMatchDelegate(
    private val clickListener: (MatchModel2) -> Unit,
    private val onClickBettingListener: (String, MatchStatus) -> Unit,
    private val onShowBettingListener: (MatchStatus) -> Unit,
) : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PostponedMatchViewHolder(
            parent.inflate(R.layout.item_match_postponed),
            this.clickListener,
            this.onClickBettingListener
        )
    }

    // Passes the bound match's status to onShowBettingListener when isFavorite is set
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders of any other type pass through after the super call and trigger no callback.
        if (holder is PostponedMatchViewHolder) {
            // Non-favorite matches fire nothing. The status comes from holder.item, not from the
            // adapter list.
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The type check comes before the cast, so items of other types are rejected without an
        // exception. A MatchModel2 with any other status is left unclaimed here.
        return (items[position] is MatchModel2 &&
                (items[position] as MatchModel2).status == MatchStatus.POSTPONED)
    }

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as PostponedMatchViewHolder).bind(items[position] as MatchModel2)
    }
}
