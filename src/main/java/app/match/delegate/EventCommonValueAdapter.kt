/*
 * Shows each PlayerEvent in a mixed event list as a LivePlayerEventViewHolder built from the
 * common value layout. The player-click callback given to the constructor is handed to every
 * holder this delegate creates, and binding just passes the event at that position to the holder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.LivePlayerEventViewHolder
import app.match.summary2.StatisticPlayerEntity
import events.model.PlayerEvent

class EventCommonValueAdapter(
    private val onPlayerClickListener: (StatisticPlayerEntity?) -> Unit
) : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LivePlayerEventViewHolder(parent.inflate(R.layout.item_event_common_value), onPlayerClickListener)

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is PlayerEvent

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on the delegate manager passing in only holders made by this delegate's
        // onCreateViewHolder.
        val typedHolder = holder as LivePlayerEventViewHolder
        typedHolder.bind(items[position] as PlayerEvent)
    }
}
