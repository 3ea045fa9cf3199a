/*
 * Shows any Event item with an EventValueViewHolder from the event value layout; there is no click
 * callback and no state.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.EventValueViewHolder
import events.model.Event

class EventValueAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EventValueViewHolder (parent.inflate(R.layout.item_event_value))

    /**
     * Matches the broad Event type; when more than one registered delegate accepts an item, the
     * delegate manager uses whichever was registered first.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is Event

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind is a full bind of the event at this position.
        val typedHolder = holder as EventValueViewHolder
        typedHolder.bind(items[position] as Event)
    }
}
