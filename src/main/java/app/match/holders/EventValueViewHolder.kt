package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.databinding.ItemMatchSummaryLabelBinding
import events.model.Event
import events.model.TimedEvent

/**
 * An event of a match that has no row of its own: the minute it happened at, when it has one.
 */
class EventValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryLabelBinding::bind)

    fun bind(event: Event) {
        viewBinding.text.text = (event as? TimedEvent)?.matchTime?.let { "$it'" }.orEmpty()
    }
}
