/*
 * Displays each TimedEventStub item with an AssistantEventViewHolder inflated from the
 * video-assistant-referee layout, and each bind passes the item straight to the holder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.AssistantEventViewHolder
import events.model.TimedEventStub

class EventVideoAssistantRefereeAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AssistantEventViewHolder (parent.inflate(R.layout.item_event_video_assistant_referee))

    /**
     * Selection is by type only, so every TimedEventStub in the list gets this row.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is TimedEventStub

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so partial updates rebind the whole row.
        val typedHolder = holder as AssistantEventViewHolder
        typedHolder.bind(items[position] as TimedEventStub)
    }
}
