/*
 * Renders the standings row of the team whose id was given, using the item_standing_team layout
 * and a TeamViewHolder that passes the bound model to the click callback.
 */
package standing.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.model.TeamStandingLineModel

class OwnTeamDelegate(
    private val teamId: String,
    private val clickListener: (TeamStandingLineModel) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Only rows whose team.id equals teamId exactly match; StandingLineDelegate accepts the
        // same model type, so all other standings rows go there.
        return items[position] is TeamStandingLineModel &&
                (items[position] as TeamStandingLineModel).team.id == teamId
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TeamViewHolder(parent.inflate(R.layout.item_standing_team), clickListener)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = holder as TeamViewHolder
        val item = items[position] as TeamStandingLineModel
        vh.bind(item)
    }
}
