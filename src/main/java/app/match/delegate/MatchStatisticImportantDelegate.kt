package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.ImportantStatisticViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import match.statistic2.MatchStatisticImportantModel

/**
 * Claims every MatchStatisticImportantModel with no further filter. The type in a must match the
 * unchecked cast in b, or binding throws ClassCastException.
 */
class MatchStatisticImportantDelegate : AdapterDelegate<List<Any>>() {
    // Inflates the item layout into a new holder
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImportantStatisticViewHolder(parent.inflate(R.layout.item_match_statistic_important))
    }

    // Whether the item at position is handled here
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is MatchStatisticImportantModel

    // Binds the item at position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ImportantStatisticViewHolder).bind(items[position] as MatchStatisticImportantModel)
    }
}
