/*
 * Shows a postponed match row with both team names, logos and the scheduled time, and reports the
 * match id when the row is tapped. `bind` stores the id that the click listener set in init reads
 * later.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.letBoth as bindTeams
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadTeamLogo
import etalon.sports.ru.match.databinding.ItemOtherMatchListPostponedBinding
import app.match.summary2.MatchListItem

class PostponedMatchViewHolder2(
    view: View,
    onClickMatchListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private lateinit var matchId: String
    private val binding by viewBinding(ItemOtherMatchListPostponedBinding::bind)

    init {
        binding.root.setOnClickListener {
            onClickMatchListener.invoke(matchId)
        }
    }

    fun bind(model: MatchListItem) {
        matchId = model.id

        // The home team's name is written into `scoreText` and the away team's into `titleText`.
        bindTeams(model.home, model.away) { home, away ->
            binding.scoreText.text = home.team?.name ?: ""
            binding.titleText.text = away.team?.name ?: ""
            binding.subtitleText.text = formatTime(model.scheduledAt)
            binding.imgHomeTeam.loadTeamLogo(home.team?.logo?.url)
            binding.imgAwayTeam.loadTeamLogo(away.team?.logo?.url)
        }
    }
}
