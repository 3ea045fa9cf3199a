/*
 * Shows how a player's matches split between team and national totals, as two numbers and two
 * animated progress bars.
 */
package app.player.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import player.binding.ItemPlayerSummaryMatchesBinding
import player.model.TeamTotalModel

class PlayerMatchesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding { ItemPlayerSummaryMatchesBinding.bind(it.itemView) }

    fun bind(model: TeamTotalModel) {
        // When both totals are zero the division gives NaN and the share falls back to 0. For
        // example, 30 team and 10 national give 0.75 here, drawn as 75, and 25 on the next line.
        val team = (model.teamTotal.toFloat() / (model.teamTotal + model.nationalTotal)).takeIf { !it.isNaN() } ?: 0f
        val national = (model.nationalTotal.toFloat() / (model.teamTotal + model.nationalTotal) * 100).takeIf { !it.isNaN() } ?: 0f
        binding.tvPlayerSummaryMatchesValueClip.text = model.teamTotal.toString()
        binding.tvPlayerSummaryMatchesValueSbor.text = model.nationalTotal.toString()
        binding.pbPlayerMatchesClip.setProgressWithAnimation(team * 100)
        binding.pbPlayerMatchesSbor.setProgressWithAnimation(national)
    }
}
