package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.EventValueViewHolder
import events.model.Event

class EventValueAdapter : d_2<MutableList<Any>>() {
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        EventValueViewHolder (parent.inflate(R.layout.item_event_value))

    /**
     * Any Event subtype matches here. ScoreChangeEvent, PlayerEvent and SubstitutionEvent rows
     * depend on delegate order to reach their own adapters.
     */
    override fun a(items: MutableList<Any>, position: Int): Boolean =
        items[position] is Event

    override fun b(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This cast relies on c creating EventValueViewHolder.
        val typedHolder = holder as EventValueViewHolder
        typedHolder.bind(items[position] as Event)
    }
}
