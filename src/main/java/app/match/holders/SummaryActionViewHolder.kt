package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.MatchSummaryAction
import app.match.summary3.MatchSummaryActionModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryActionBinding

/**
 * A link row under a block of the match summary: its text names the action, and a click hands
 * the action of the last bound row to actionListener.
 */
class SummaryActionViewHolder(
    view: View,
    actionListener: (MatchSummaryAction?) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryActionBinding::bind)
    private var action: MatchSummaryAction? = null

    init {
        viewBinding.root.setOnClickListener { actionListener(action) }
    }

    fun bind(model: MatchSummaryActionModel) {
        action = model.action
        viewBinding.actionText.setText(
            when (model.action) {
                MatchSummaryAction.SEE_FULL_STATS -> R.string.match_summary_action_full_stats
                MatchSummaryAction.SEE_FULL_TABLE -> R.string.match_summary_action_full_table
                MatchSummaryAction.SEE_ALL_MATCHES -> R.string.match_summary_action_all_matches
            }
        )
    }
}
