package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.status.MatchStatus
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding
import match.center.MatchModel2

/**
 * A match of a match list: its teams and score. A click on the row opens the match; a click on the
 * text opens its betting offer when the match has odds.
 */
open class MatchRowViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)
    lateinit var item: MatchModel2

    init {
        view.setOnClickListener { clickListener(item) }
        viewBinding.text.setOnClickListener {
            if (item.bettingOddList.isNotEmpty()) onClickBettingListener(item.id, item.status) else clickListener(item)
        }
    }

    fun bind(model: MatchModel2) {
        item = model
        viewBinding.text.text =
            "${model.home?.team?.teamName.orEmpty()} ${model.home?.score ?: 0}:${model.away?.score ?: 0} ${model.away?.team?.teamName.orEmpty()}"
    }
}

/**
 * A match that has not started yet.
 */
class NotStartedMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : MatchRowViewHolder(view, clickListener, onClickBettingListener)

/**
 * A cancelled match.
 */
class CancelledMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : MatchRowViewHolder(view, clickListener, onClickBettingListener)

/**
 * A match being played; a long click opens its discussion.
 */
class LiveMatchViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onDiscussListener: () -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : MatchRowViewHolder(view, clickListener, onClickBettingListener) {

    init {
        view.setOnLongClickListener {
            onDiscussListener()
            true
        }
    }
}
