package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.NotStartedMatchViewHolder
import app.match.status.MatchStatus
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import etalon.sports.ru.match.domain.model.MatchModel

/**
 * Неначавшийся матч
 */
class NotStartedMatchDelegate(
        private val clickListener: (model: MatchModel) -> Unit,
        private val onClickBettingListener: (id: String, status: MatchStatus) -> Unit,
        private val onShowBettingListener: (status: MatchStatus) -> Unit
) : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return NotStartedMatchViewHolder(parent.inflate(R.layout.s), clickListener, onClickBettingListener)
    }

    /**
     * Calls super first, then passes the status to onShowBettingListener. This happens only for
     * favorite matches; other matches trigger nothing.
     */
    override fun e(holder: RecyclerView.ViewHolder) {
        super.e(holder)
        if (holder is NotStartedMatchViewHolder) {
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    /**
     * Claims only NOT_STARTED matches. The status check keeps this delegate apart from the
     * cancelled, live and next delegates, which also take MatchModel.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchModel && (items[position] as MatchModel).status == MatchStatus.NOT_STARTED
    }

    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as NotStartedMatchViewHolder
        val item = items[position] as MatchModel
        holder.bind(item)
    }

}
