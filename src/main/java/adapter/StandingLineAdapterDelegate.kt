/*
 * Lets a delegation-based RecyclerView adapter show TeamStandingLineModel rows. It claims the
 * positions that hold that model, inflates the standing-team row layout, and hands each holder the
 * model along with the selected team code fixed at construction.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.model.TeamStandingLineModel

class StandingLineAdapterDelegate(
    private val selectedTeamCode: String?
) : AdapterDelegate<List<Any>>() {

    /**
     * Only the item's type is checked, so other kinds of item fall through to the adapter's other
     * delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is TeamStandingLineModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = TeamStandingViewHolder(
        parent.inflate(R.layout.item_home_standing_team)
    )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TeamStandingViewHolder).bind(selectedTeamCode, items[position] as TeamStandingLineModel)
    }
}
