/*
 * Shows MatchModel rows with status LIVE. Creation wires a LiveMatchViewHolder with the match,
 * discuss and betting-click callbacks, and bind passes the model. On attach, the status of a
 * favourite match goes to onShowBettingListener, which stays in the delegate and never reaches the
 * holder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.LiveMatchViewHolder
import app.match.status.MatchStatus
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import etalon.sports.ru.match.domain.model.MatchModel

/**
 * Матч сейчас идёт
 */
class LiveMatchDelegate(
        private val onMatchListener: (model: MatchModel) -> Unit,
        private val onDiscussListener: () -> Unit,
        private val onClickBettingListener: (id: String, status: MatchStatus) -> Unit,
        private val onShowBettingListener: (status: MatchStatus) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LiveMatchViewHolder(parent.inflate(R.layout.t), onMatchListener, onDiscussListener, onClickBettingListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The type check skips holders from other delegates. For a favourite match, each attach,
        // including a re-attach after scrolling back, calls onShowBettingListener again with the
        // item's status.
        if (holder is LiveMatchViewHolder) {
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Among the match delegates here, LIVE, NEXT, NOT_STARTED and CANCELLED each claim a
        // different status, so a MatchModel matches at most one of them.
        return items[position] is MatchModel && (items[position] as MatchModel).status == MatchStatus.LIVE
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as LiveMatchViewHolder
        val item = items[position] as MatchModel
        holder.bind(item)
    }
}
