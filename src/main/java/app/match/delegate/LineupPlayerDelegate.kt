package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import app.match.holders.LineupViewHolder
import app.match.lineup.FormationPlayer
import etalon.sports.ru.match.domain.model.lineup.MatchLineupModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * Игрок в составе
 */
class LineupPlayerDelegate(
    private val onClickPlayer: (FormationPlayer) -> Unit
) : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return LineupViewHolder(parent.inflate(R.layout.o), onClickPlayer)
    }

    /**
     * Claims every MatchLineupModel on type alone, with no check on its content.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is MatchLineupModel
    }

    /**
     * The casts assume method a matched this position and method c built the holder. Otherwise a
     * ClassCastException is thrown.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as LineupViewHolder
        val item = items[position] as MatchLineupModel
        viewHolder.bind(item)
    }

}
