/*
 * Shows one event row whose text is a formatted string resource filled with the event's match
 * time, read from the view's own context at bind time.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryLiveAssistantEventBinding
import events.model.TimedEventStub

class AssistantEventViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ItemMatchSummaryLiveAssistantEventBinding::bind)

    fun bind(entity: TimedEventStub) {
        binding.valueText.text = binding.root.context.getString(R.string.assistant_event_text, entity.matchTime)
    }
}
