/*
 * Renders all the goals of a summary in one label, one line per goal.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.MatchSummaryScoreEventModel
import app.matchutil.buildFullName
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.orZero
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * The goals of a match summary, one line each: the minute and the scorer.
 */
class ScoreEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: MatchSummaryScoreEventModel) {
        // Lines are joined with newlines; an empty scoreEventList gives an empty string, which
        // clears the label.
        viewBinding.text.text = model.scoreEventList.joinToString("\n") { event ->
            "${event.matchTime.orZero()}' ${event.goalScorer.buildFullName()}"
        }
    }
}
