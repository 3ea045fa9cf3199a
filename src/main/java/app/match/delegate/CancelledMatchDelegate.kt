/*
 * Shows a MatchModel whose status is CANCELLED as its own list row. The adapter asks isForViewType
 * per position, creates a CancelledMatchViewHolder with the row-click and betting-click callbacks,
 * binds the model, and on attach reports favourite matches to onShowBettingListener, which stays
 * in the delegate and is not passed to the holder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.CancelledMatchViewHolder
import app.match.status.MatchStatus
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import etalon.sports.ru.match.domain.model.MatchModel

/**
 * Отменённый матч
 */
class CancelledMatchDelegate(
        private val clickListener: (model: MatchModel) -> Unit,
        private val onClickBettingListener: (id: String, status: MatchStatus) -> Unit,
        private val onShowBettingListener: (status: MatchStatus) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CancelledMatchViewHolder(parent.inflate(R.layout.q), clickListener, onClickBettingListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This runs on every attach, so a favourite row that is scrolled off and back reports its
        // status twice. Non-favourite rows report nothing.
        if (holder is CancelledMatchViewHolder) {
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The is-check runs first, so an item that is not a MatchModel returns false before the
        // cast can throw.
        return items[position] is MatchModel && (items[position] as MatchModel).status == MatchStatus.CANCELLED
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as CancelledMatchViewHolder
        val item = items[position] as MatchModel
        holder.bind(item)
    }

}
