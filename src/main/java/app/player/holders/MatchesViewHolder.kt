/*
 * Shows one previous match with its date, tournament, teams line, result label and score. The
 * result is judged from the team's side by comparing the winning side with isHome. The three style
 * helpers each set both the color and the text of the result view.
 */
package app.player.holders

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R.color
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.highlight
import etalon.sports.ru.player.R.string
import match.MatchSide
import player.binding.MatchesBinding
import player.model.PreviousMatchModel

class MatchesViewHolder(
    view: View
) : RecyclerView.ViewHolder(
    view
) {

    private val viewBinding by viewBinding { MatchesBinding.bind(it.itemView) }

    fun bind(model: PreviousMatchModel) {
        viewBinding.apply {
            textDate.text = model.scheduledAtStamp.formatDate()
            textTournament.text = model.tournamentName
            // The same string f is appended and then highlighted before the team name is added.
            textTeams.text = SpannableStringBuilder()
                .append(root.context.getString(string.f))
                .highlight(root.context.getString(string.f))
                .append(model.teamName)
            // A home winner counts as a win only when isHome is true, and an away winner only when
            // it is false, so winner AWAY with isHome false gives a win.
            when (model.winner) {
                MatchSide.HOME -> {
                    if (!model.isHome) {
                        txtPrevResult.applyLossStyle()
                    } else {
                        txtPrevResult.applyWinStyle()
                    }
                }
                MatchSide.AWAY -> {
                    if (!model.isHome) {
                        txtPrevResult.applyWinStyle()
                    } else {
                        txtPrevResult.applyLossStyle()
                    }
                }
                else -> txtPrevResult.applyDrawStyle()
            }
            // The score is always written home first and away second, whichever side the team
            // played.
            textScore.text = root.context.getString(string.m, model.homeScore, model.awayScore)
        }
    }

    /**
     * Each helper sets both the color and the label, so a recycled row keeps nothing from its last
     * bind.
     */
    private fun TextView.applyWinStyle() {
        setTextColor(ContextCompat.getColor(context, color.h))
        text = context.getString(string.e)
    }

    private fun TextView.applyLossStyle() {
        setTextColor(ContextCompat.getColor(context, color.o))
        text = context.getString(string.g)
    }

    private fun TextView.applyDrawStyle() {
        setTextColor(ContextCompat.getColor(context, color.e))
        text = context.getString(string.d)
    }
}
