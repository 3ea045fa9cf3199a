package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.SubstitutionEventViewHolder
import app.match.summary2.StatisticPlayerEntity
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import events.model.SubstitutionEvent

class EventSubstitutionAdapter(private val onPlayerClickListener: (StatisticPlayerEntity) -> Unit) :
    d_2<MutableList<Any>>() {
    /**
     * The holder gets onPlayerClickListener at creation, so the callback stays the same across
     * rebinds.
     */
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        SubstitutionEventViewHolder(parent.inflate(R.layout.item_event_substitution), onPlayerClickListener)

    /**
     * Claims every SubstitutionEvent item.
     */
    override fun a(items: MutableList<Any>, position: Int): Boolean =
        items[position] is SubstitutionEvent

    override fun b(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This cast relies on c and a agreeing on SubstitutionEventViewHolder and
        // SubstitutionEvent.
        val typedHolder = holder as SubstitutionEventViewHolder
        typedHolder.bind(items[position] as SubstitutionEvent)
    }
}
