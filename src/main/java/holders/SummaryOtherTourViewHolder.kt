package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.scoreLine
import app.match.summary3.MatchOtherTourModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * Another match of the same tour in a match summary: the teams and their score.
 */
class SummaryOtherTourViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: MatchOtherTourModel) {
        viewBinding.text.text = scoreLine(model.home, model.away)
    }
}
