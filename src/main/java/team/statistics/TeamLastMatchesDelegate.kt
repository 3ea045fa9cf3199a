/*
 * Renders a TeamLastMatchesModel row inside a delegation-based RecyclerView adapter. It claims
 * positions holding that model, inflates the last-matches list layout into a
 * TeamLastMatchesViewHolder and hands the model to bindMatches.
 */
package team.statistics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.team.R

class TeamLastMatchesDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is TeamLastMatchesModel

    override fun onCreateViewHolder(parent: ViewGroup) = TeamLastMatchesViewHolder(parent.inflate(
        R.layout.item_team_last_match_list
    ))

    /**
     * Payloads are ignored, so every bind redraws the whole strip.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as TeamLastMatchesViewHolder).bindMatches(items[position] as TeamLastMatchesModel)
    }

}
