package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import holders.SummaryStandingLineViewHolder
import app.match.summary3.SummaryStatisticStandingLineModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Claims every SummaryStatisticStandingLineModel with no further filter. b casts without checking,
 * so it relies on a having accepted the item at that position.
 */
class SummaryStandingLineDelegate :
    AdapterDelegate<List<Any>>() {

    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryStandingLineViewHolder(parent.inflate(R.layout.item_summary_standing_line))
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is SummaryStatisticStandingLineModel

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as SummaryStandingLineViewHolder).bind(items[position] as SummaryStatisticStandingLineModel)
    }
}
