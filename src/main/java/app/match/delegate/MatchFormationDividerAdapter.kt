/*
 * Gives each MatchFormationDividerModel its own row, a MatchFormationDividerViewHolder from the
 * divider layout, so that divider entries sit in the same mixed list as the formation rows.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.MatchFormationDividerViewHolder
import lineup.MatchFormationDividerModel

class MatchFormationDividerAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MatchFormationDividerViewHolder (parent.inflate(R.layout.item_match_formation_divider))

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is MatchFormationDividerModel

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Even a divider gets its model passed on bind; payloads are ignored, so every bind is a
        // full one.
        val typedHolder = holder as MatchFormationDividerViewHolder
        typedHolder.bind(items[position] as MatchFormationDividerModel)
    }
}
