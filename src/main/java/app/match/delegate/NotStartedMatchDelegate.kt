/*
 * Shows MatchModel rows with status NOT_STARTED. Each created NotStartedMatchViewHolder gets the
 * row-click and betting-click callbacks, and bind hands it the model. On attach, favourite matches
 * report their status through onShowBettingListener, the one callback kept in the delegate.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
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
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NotStartedMatchViewHolder(parent.inflate(R.layout.s), clickListener, onClickBettingListener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This is called on every attach. With three favourite not-started rows on screen, the
        // callback fires three times, and once more for each of them that is scrolled back in.
        if (holder is NotStartedMatchViewHolder) {
            if (holder.item.isFavorite) {
                onShowBettingListener.invoke(holder.item.status)
            }
        }
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // NOT_STARTED is kept apart from NEXT, which NextMatchDelegate handles.
        return items[position] is MatchModel && (items[position] as MatchModel).status == MatchStatus.NOT_STARTED
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as NotStartedMatchViewHolder
        val item = items[position] as MatchModel
        holder.bind(item)
    }

}
