/*
 * Shows MatchModel rows with status NEXT. The NextMatchViewHolder gets the match, discuss and
 * betting-click callbacks when it is created and the model at bind. The delegate keeps
 * onShowBettingListener and calls it when the row of a favourite match is attached.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.NextMatchViewHolder
import app.match.status.MatchStatus
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import etalon.sports.ru.match.domain.model.MatchModel

/**
 * Матч уже скоро
 */
class NextMatchDelegate(
        private val onMatchListener: (model: MatchModel) -> Unit,
        private val onDiscussListener: () -> Unit,
        private val onClickBettingListener: (id: String, status: MatchStatus) -> Unit,
        private val onShowBettingListener: (status: MatchStatus) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NextMatchViewHolder(parent.inflate(R.layout.u), onMatchListener, onDiscussListener, onClickBettingListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Non-favourite matches and holders of other types trigger nothing. A favourite row that
        // is re-attached after scrolling reports its status again.
        if (holder is NextMatchViewHolder) {
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // This runs for a position each time the adapter resolves its view type. The is-check
        // short-circuits before the cast, so non-match items return false without throwing.
        return items[position] is MatchModel && (items[position] as MatchModel).status == MatchStatus.NEXT
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as NextMatchViewHolder
        val item = items[position] as MatchModel
        holder.bind(item)
    }
}
