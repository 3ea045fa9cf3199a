package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.MatchSummaryRedCardEventModel
import app.matchutil.buildFullName
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.orZero
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding

/**
 * The red cards of a match summary, one line each: the minute and the player.
 */
class RedCardEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(model: MatchSummaryRedCardEventModel) {
        viewBinding.text.text = model.redCardEventList.joinToString("\n") { event ->
            "${event.matchTime.orZero()}' ${event.player.buildFullName()}"
        }
    }
}
