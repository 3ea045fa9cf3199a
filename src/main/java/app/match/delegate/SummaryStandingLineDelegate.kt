package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import holders.SummaryStandingLineViewHolder
import summary.SummaryStatisticStandingLineModel
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Claims every SummaryStatisticStandingLineModel with no further filter. b casts without checking,
 * so it relies on a having accepted the item at that position.
 */
class SummaryStandingLineDelegate :
    d_2<List<Any>>() {

    // Inflates the item layout into a new holder
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryStandingLineViewHolder(parent.inflate(R.layout.item_summary_standing_line))
    }

    // Whether the item at position is handled here
    override fun a(items: List<Any>, position: Int): Boolean =
        items[position] is SummaryStatisticStandingLineModel

    // Binds the item at position to the holder
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as SummaryStandingLineViewHolder).bind(items[position] as SummaryStatisticStandingLineModel)
    }
}
