/*
 * Binds a section label whose text and background depend on whether it heads a lineup block.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding
import etalon.sports.ru.match.domain.model.lineup.MatchLineupLabelModel

class SummaryLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: MatchLineupLabelModel) {
        viewBinding.apply {
            text.apply {
                // An explicit title always wins; only when it is null or empty does isLineup
                // choose between strings a and g.
                this.text =
                    if (model.title.isNullOrEmpty() && model.isLineup) context.getString(R.string.a)
                    else if (model.title.isNullOrEmpty() && !model.isLineup) context.getString(R.string.g)
                    else model.title
            }
            // isLineup true gives color a; otherwise the background is plain white.
            text.setBackgroundResource(if (model.isLineup) R.color.a else android.R.color.white)
        }
    }
}
