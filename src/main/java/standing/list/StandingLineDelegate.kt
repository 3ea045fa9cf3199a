/*
 * Renders standings rows that no earlier delegate claimed, using the item_standing_list layout and
 * a StandingLineViewHolder, and hands the shared click callback to each holder it creates.
 */
package standing.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.model.TeamStandingLineModel

class StandingLineDelegate(
    private val clickListener: (TeamStandingLineModel) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Matches any TeamStandingLineModel regardless of team id, so it would also accept the
        // rows OwnTeamDelegate is meant for.
        return items[position] is TeamStandingLineModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StandingLineViewHolder(parent.inflate(R.layout.item_standing_list), clickListener)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = holder as StandingLineViewHolder
        val item = items[position] as TeamStandingLineModel
        vh.bind(item)
    }
}
