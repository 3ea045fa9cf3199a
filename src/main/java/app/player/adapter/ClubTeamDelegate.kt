/*
 * Adapter delegate that shows team entries of one fixed club in their own layout through
 * OutOnLoanViewHolder, passing taps to clickListener. Such items also pass the plain
 * PlayerTeamModel check in PlayerTeamDelegate, so the adapter's delegate order decides which of
 * the two renders them.
 */
package app.player.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player.holders.OutOnLoanViewHolder
import player.model.PlayerTeamModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.player.R

class ClubTeamDelegate(private val clickListener: (PlayerTeamModel) -> Unit) :
    AdapterDelegate<List<Any>>() {

    // Matches only team entries whose team id (the slug) is the club's own
    private fun isClubTeam(element: Any): Boolean {
        (element as? PlayerTeamModel)?.let { teamModel ->
            return teamModel.career.team?.id == "juventus_turin"
        } ?: return false
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // isClubTeam gives false for non-team items, because the failed cast skips let and reaches
        // the elvis, and for a null team, whose id compares as null.
        return isClubTeam(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OutOnLoanViewHolder(parent.inflate(R.layout.item_juventus_team), clickListener)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as OutOnLoanViewHolder)
            .bind(items[position] as PlayerTeamModel)
    }
}
