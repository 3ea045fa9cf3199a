package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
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
) : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the cancelled and not-started holders, this holder also receives
        // onDiscussListener.
        return LiveMatchViewHolder(parent.inflate(R.layout.t), onMatchListener, onDiscussListener, onClickBettingListener)
    }

    /**
     * After super, passes the match status to onShowBettingListener. This happens only when the
     * holder's match is a favorite.
     */
    override fun e(holder: RecyclerView.ViewHolder) {
        super.e(holder)
        if (holder is LiveMatchViewHolder) {
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    /**
     * Claims only LIVE matches. Other statuses fall to their own MatchModel delegates.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchModel && (items[position] as MatchModel).status == MatchStatus.LIVE
    }

    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as LiveMatchViewHolder
        val item = items[position] as MatchModel
        holder.bind(item)
    }
}
