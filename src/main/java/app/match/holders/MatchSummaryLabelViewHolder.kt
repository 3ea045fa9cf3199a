/*
 * Shows the heading text for one section of the match summary, chosen by the model's tab type.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding
import app.match.summary3.MatchSummaryLabelModel
import app.match.summary3.MatchSummaryTabType

internal class MatchSummaryLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: MatchSummaryLabelModel) {
        with(viewBinding.text) {
            // when is used as an expression over MatchSummaryTabType with no else branch, so every
            // value must be covered and a new one will not compile until it gets a string here.
            text = when (model.label) {
                MatchSummaryTabType.MATCH_INFO -> context.getString(R.string.match_summary_label_info)
                MatchSummaryTabType.MATCH_LIVE -> context.getString(R.string.match_summary_label_live)
                MatchSummaryTabType.MATCH_STATISTICS -> context.getString(R.string.match_summary_label_statistics)
                MatchSummaryTabType.SUMMARY_STANDING -> context.getString(R.string.match_summary_label_standing)
                MatchSummaryTabType.MATCH_OTHER_TOUR -> {
                    // Only this label is formatted with an argument, the model's tournamentRound;
                    // the other branches ignore it.
                    context.getString(R.string.match_summary_label_other_tour, model.tournamentRound)
                }
            }
        }
    }
}
