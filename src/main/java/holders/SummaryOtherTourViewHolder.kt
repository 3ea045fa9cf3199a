package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.MatchOtherTourModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * Another match of the same tour in a match summary: the teams and their score.
 */
class SummaryOtherTourViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: MatchOtherTourModel) {
        viewBinding.text.text =
            "${model.home?.team?.name.orEmpty()} ${model.home?.score ?: 0}:${model.away?.score ?: 0} ${model.away?.team?.name.orEmpty()}"
    }
}
