/*
 * Shows one tournament row within a season: its name and the matches, goals and assists counts.
 */
package app.player.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import player.binding.SeasonTournamentBinding
import player.model.SeasonTournamentModel

class SeasonTournamentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding { SeasonTournamentBinding.bind(it.itemView) }

    fun bind(model: SeasonTournamentModel) {
        viewBinding.apply {
            textName.text = model.name
            // The counts go through toString, so a zero shows as 0.
            textMatchesPlayed.text = model.matchesPlayed.toString()
            textGoalsScored.text = model.goalsScored.toString()
            textAssists.text = model.assists.toString()
        }
    }
}
