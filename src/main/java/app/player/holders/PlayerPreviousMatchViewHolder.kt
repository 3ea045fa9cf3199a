/*
 * Binds one previous match of the player: an optional opponent line, a win, draw or loss label
 * coloured by the player's side, and the score. Each private style helper sets a result colour and
 * the matching text on the result view.
 */
package app.player.holders

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.highlightText
import etalon.sports.ru.player.R
import match.MatchSide
import player.binding.ItemPlayerSummaryPreviousBinding
import player.model.PreviousMatchModel
import etalon.sports.ru.base.R as BaseR

class PlayerPreviousMatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding { ItemPlayerSummaryPreviousBinding.bind(it.itemView) }

    private fun setDrawStyle(it: TextView) {
        it.setTextColor(ContextCompat.getColor(it.context, BaseR.color.result_draw))
        it.text = it.context.getString(R.string.player_result_draw)
    }

    private fun setWinStyle(it: TextView) {
        it.setTextColor(ContextCompat.getColor(it.context, BaseR.color.result_win))
        it.text = it.context.getString(R.string.player_result_win)
    }

    private fun setLossStyle(it: TextView) {
        it.setTextColor(ContextCompat.getColor(it.context, BaseR.color.result_loss))
        it.text = it.context.getString(R.string.player_result_loss)
    }

    fun bind(model: PreviousMatchModel) = with(binding) {
        // Cleared first because the holder is reused, so a match without a team name shows no
        // stale opponent.
        tvPreviousMatchTeam.text = null
        model.teamName?.let {
            // The prefix string passes through highlightText, and the team name is appended after
            // it.
            tvPreviousMatchTeam.text = highlightText(
                SpannableStringBuilder().append(root.context.getString(R.string.player_last_vs)),
                root.context.getString(R.string.player_last_vs)
            )
                .append(model.teamName)
        }

        // The outcome depends on the player's side. A home winner is a win only when isHome, and
        // an away winner is a win only when not. Any other winner value shows a draw.
        when (model.winner) {
            MatchSide.HOME -> if (model.isHome) setWinStyle(txtPrevResult) else setLossStyle(txtPrevResult)
            MatchSide.AWAY -> if (model.isHome) setLossStyle(txtPrevResult) else setWinStyle(txtPrevResult)
            else -> setDrawStyle(txtPrevResult)
        }

        // The score is always in home-away order, whichever side the player was on.
        tvPreviousMatchResult.text =
            root.context.getString(R.string.player_last_score, model.homeScore, model.awayScore)
    }
}
