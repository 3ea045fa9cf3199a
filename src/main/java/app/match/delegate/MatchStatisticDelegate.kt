package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.MatchStatisticViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import match.statistic2.MatchStatisticModel

/**
 * Claims every MatchStatisticModel with no further filter. b casts without a check, so it relies
 * on a having accepted that position.
 */
class MatchStatisticDelegate : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchStatisticViewHolder(parent.inflate(R.layout.item_match_statistic))
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is MatchStatisticModel

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MatchStatisticViewHolder).bind(items[position] as MatchStatisticModel)
    }
}
