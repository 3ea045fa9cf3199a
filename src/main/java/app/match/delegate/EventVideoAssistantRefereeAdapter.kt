package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.AssistantEventViewHolder
import events.model.TimedEventStub

class EventVideoAssistantRefereeAdapter : d_2<MutableList<Any>>() {
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        AssistantEventViewHolder (parent.inflate(R.layout.item_event_video_assistant_referee))

    /**
     * Every TimedEventStub goes to this delegate. A subtype also matched by another delegate's
     * check depends on the order the delegates are tried.
     */
    override fun a(items: MutableList<Any>, position: Int): Boolean =
        items[position] is TimedEventStub

    override fun b(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This cast relies on c creating AssistantEventViewHolder for this delegate.
        val typedHolder = holder as AssistantEventViewHolder
        typedHolder.bind(items[position] as TimedEventStub)
    }
}
