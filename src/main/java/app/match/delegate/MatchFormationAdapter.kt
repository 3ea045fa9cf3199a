/*
 * Renders each FormationItem2 entry with a FormationViewHolder from the match formation layout and
 * hands the item to the holder on every bind.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.FormationViewHolder
import lineup.FormationItem2

class MatchFormationAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FormationViewHolder (parent.inflate(R.layout.item_match_formation))

    /**
     * Matches FormationItem2 only; FormationItem is a different type, handled by
     * MatchFormationItemAdapter with its player-click callback.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is FormationItem2

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind is a full one.
        val typedHolder = holder as FormationViewHolder
        typedHolder.bind(items[position] as FormationItem2)
    }
}
