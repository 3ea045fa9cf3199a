/*
 * Shows each FormationItem with a FormationItemViewHolder and passes onClickPlayer into it, so
 * that the FormationPlayer chosen in a row reaches the caller.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import em.FormationPlayer
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R
import app.match.holders.FormationItemViewHolder
import lineup.FormationItem

class MatchFormationItemAdapter(
    private val onClickPlayer: (FormationPlayer) -> Unit
) : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FormationItemViewHolder(parent.inflate(R.layout.item_match_formation_item), onClickPlayer)

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is FormationItem

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val typedHolder = holder as FormationItemViewHolder
        typedHolder.bind(items[position] as FormationItem)
    }
}
