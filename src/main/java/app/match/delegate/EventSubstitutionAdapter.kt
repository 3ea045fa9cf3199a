/*
 * Renders each SubstitutionEvent in the list with a SubstitutionEventViewHolder from the
 * substitution layout. The same player-click callback goes to every holder this delegate creates,
 * and each bind passes the event at that position to the holder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.SubstitutionEventViewHolder
import app.match.summary2.StatisticPlayerEntity
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import events.model.SubstitutionEvent

class EventSubstitutionAdapter(private val onPlayerClickListener: (StatisticPlayerEntity?) -> Unit) :
    AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SubstitutionEventViewHolder(parent.inflate(R.layout.item_event_substitution), onPlayerClickListener)

    /**
     * Selection is by type alone; the item is cast to SubstitutionEvent again on bind, so both
     * places must agree.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is SubstitutionEvent

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The holder is typed only as a plain ViewHolder here; the cast depends on the manager
        // pairing this delegate with the holders it created, and payloads are ignored.
        val typedHolder = holder as SubstitutionEventViewHolder
        typedHolder.bind(items[position] as SubstitutionEvent)
    }
}
