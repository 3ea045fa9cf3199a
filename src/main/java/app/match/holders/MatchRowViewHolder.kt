package app.match.holders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.api.bindBetting
import app.match.status.MatchStatus
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.BettingBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding
import match.center.MatchModel2

/**
 * A match of a match list: its teams and score. A click on the row, its text included, opens the
 * match (the betting listener takes an offer's URL, which a row doesn't have). A favourite match
 * shows its first odds, as the delegates report when the row is attached.
 */
open class MatchRowViewHolder(
    view: View,
    clickListener: (MatchModel2) -> Unit,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)
    lateinit var item: MatchModel2
    private val betting = view.findViewById<View>(R.id.ltBetting)?.let(BettingBinding::bind)

    init {
        view.setOnClickListener { clickListener(item) }
    }

    fun bind(model: MatchModel2) {
        item = model
        viewBinding.text.text =
            "${model.home?.team?.teamName.orEmpty()} ${model.home?.score ?: 0}:${model.away?.score ?: 0} ${model.away?.team?.teamName.orEmpty()}"
        val odds = model.bettingOddList.firstOrNull()
        betting?.root?.isVisible = model.isFavorite && odds != null
        if (model.isFavorite && odds != null) betting?.bindBetting(odds, model.bookmaker)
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
