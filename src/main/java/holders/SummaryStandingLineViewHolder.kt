package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.SummaryStatisticStandingLineModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * A team's line of the standing in a match summary: rank, name, matches played, goals and points.
 */
class SummaryStandingLineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: SummaryStatisticStandingLineModel) {
        viewBinding.text.text =
            "${model.rank}. ${model.team.name}  ${model.played}  ${model.goalsFor}:${model.goalsAgainst}  ${model.points}"
    }
}
