/*
 * Renders lineup player rows. Any item of type lineup.FormationPlayerItem, imported under the
 * alias MatchLineupModel, gets a LineupViewHolder that receives onClickPlayer when it is created
 * and the item at bind.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.match.holders.LineupViewHolder
import em.FormationPlayer
import lineup.FormationPlayerItem as MatchLineupModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Игрок в составе
 */
class LineupPlayerDelegate(
    private val onClickPlayer: (FormationPlayer) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The callback is given once per created holder, not on each bind, so a recycled holder
        // keeps the same listener for every player it shows.
        return LineupViewHolder(parent.inflate(R.layout.o), onClickPlayer)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchLineupModel
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as LineupViewHolder
        val item = items[position] as MatchLineupModel
        viewHolder.bind(item)
    }

}
