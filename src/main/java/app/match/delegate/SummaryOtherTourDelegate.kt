package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import holders.SummaryOtherTourViewHolder
import app.match.summary3.MatchOtherTourModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Claims every MatchOtherTourModel with no further filter. b casts unchecked, so the type in a and
 * the cast in b must stay the same.
 */
class SummaryOtherTourDelegate :
    AdapterDelegate<List<Any>>() {

    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SummaryOtherTourViewHolder(parent.inflate(R.layout.item_summary_other_tour))
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is MatchOtherTourModel

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as SummaryOtherTourViewHolder).bind(items[position] as MatchOtherTourModel)
    }
}
