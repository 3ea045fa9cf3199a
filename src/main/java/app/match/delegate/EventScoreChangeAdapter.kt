package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.LiveChangeScoreEventViewHolder
import app.match.summary2.StatisticPlayerEntity
import events.model.ScoreChangeEvent

class EventScoreChangeAdapter(private val onPlayerClickListener: (StatisticPlayerEntity) -> Unit) :
    d_2<MutableList<Any>>() {
    /**
     * The click callback is given to the holder when it is created, so every row built by this
     * delegate shares one listener.
     */
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        LiveChangeScoreEventViewHolder(parent.inflate(R.layout.item_event_score_change), onPlayerClickListener)

    override fun a(items: MutableList<Any>, position: Int): Boolean =
        items[position] is ScoreChangeEvent

    override fun b(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This cast relies on c and a agreeing on ScoreChangeEvent and its holder.
        val typedHolder = holder as LiveChangeScoreEventViewHolder
        typedHolder.bind(items[position] as ScoreChangeEvent)
    }
}
