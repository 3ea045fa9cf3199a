package team.statistics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.team.R

class TeamLastMatchesDelegate : d_2<List<Any>>() {

    /**
     * Accepts only positions holding a TeamLastMatchesModel. The casts in b rely on this check.
     */
    override fun a(items: List<Any>, position: Int) =
        items[position] is TeamLastMatchesModel

    override fun c(parent: ViewGroup) = TeamLastMatchesViewHolder(parent.inflate(
        R.layout.item_team_last_match_list
    ))

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as TeamLastMatchesViewHolder).bindMatches(items[position] as TeamLastMatchesModel)
    }

}
