/*
 * Renders each ScoreChangeEvent in the list with a LiveChangeScoreEventViewHolder from the
 * score-change layout. The player-click callback given to the constructor reaches every holder it
 * creates, and each bind hands the event at that position to the holder.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.LiveChangeScoreEventViewHolder
import app.match.summary2.StatisticPlayerEntity
import events.model.ScoreChangeEvent

class EventScoreChangeAdapter(private val onPlayerClickListener: (StatisticPlayerEntity?) -> Unit) :
    AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LiveChangeScoreEventViewHolder(parent.inflate(R.layout.item_event_score_change), onPlayerClickListener)

    /**
     * Only ScoreChangeEvent items match, and onBindViewHolder casts the item to the same type, so
     * the two checks must name the same type.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is ScoreChangeEvent

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial change notification still rebinds the whole row.
        val typedHolder = holder as LiveChangeScoreEventViewHolder
        typedHolder.bind(items[position] as ScoreChangeEvent)
    }
}
