/*
 * Shows a description model's text unchanged in the shared summary label layout.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.MatchSummaryDescriptionModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * The description row of a match summary.
 */
class SummaryDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: MatchSummaryDescriptionModel) {
        // Setting the text on every bind replaces whatever a recycled row showed before.
        viewBinding.text.text = model.text
    }
}
