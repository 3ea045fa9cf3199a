/*
 * Fills one standing-table row with rank, team name, points, goals for and against, games played
 * and logo, then sets a zone label and a colour scheme. bind runs every time the holder is reused,
 * so it sets every text, visibility and background on each call instead of relying on earlier
 * state. Three cases pick the colours: one hard-coded team id, the selected team, and every other
 * row, which is striped by position.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.getColorCompat
import etalon.sports.ru.extension.isEven
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.databinding.ItemHomeStandingTeamBinding
import etalon.sports.ru.standing.model.TeamStandingLineModel
import quavizo.zoneColor
import etalon.sports.ru.base.R as BaseR

class TeamStandingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding { ItemHomeStandingTeamBinding.bind(itemView) }
    /**
     * Reading viewBinding here binds the row view while the holder is being built; stat columns
     * get the secondary text colour by default and main columns get the primary one.
     */
    private val statTextViews = listOf(viewBinding.txtPlayed, viewBinding.txtGoals)
    private val mainTextViews = listOf(viewBinding.txtPosition, viewBinding.txtTeam, viewBinding.txtPoint)

    private fun applyDefaultColors(view: View) {
        mainTextViews.forEach { it.setTextColor(view.getColorCompat(BaseR.color.text_primary)) }
        statTextViews.forEach { it.setTextColor(view.getColorCompat(BaseR.color.text_secondary)) }
    }

    private fun applyHighlightColors(view: View) {
        mainTextViews.forEach { it.setTextColor(view.getColorCompat(etalon.sports.ru.standing.R.color.standing_highlight_text)) }
        statTextViews.forEach { it.setTextColor(view.getColorCompat(etalon.sports.ru.standing.R.color.standing_highlight_text)) }
    }

    fun bind(selectedTeamCode: String?, model: TeamStandingLineModel) {
        with(viewBinding) {
            txtPosition.text = model.rank.toString()
            txtTeam.text = model.team.name
            txtPoint.text = model.points.toString()
            txtGoals.text = root.context.getString(R.string.standing_goals_format, model.goalsFor, model.goalsAgainst)
            txtPlayed.text = model.played.toString()
            imgLogo.loadImage(model.team.logo.url)

            // The label is visible only for rows with a non-empty zone, but its background is set
            // from zoneColor either way.
            val hasEvent = if (model.zone.isNotEmpty()) {
                View.VISIBLE
            } else
                View.GONE
            label.visibility = hasEvent
            label.setBackgroundResource(model.zoneColor())

            // The hard-coded id is checked first, so that team keeps the brand background even
            // when it is also the selected team.
            when (model.team.id) {
                "juventus_turin" -> {
                    applyHighlightColors(root)
                    content.setBackgroundResource(BaseR.color.brand_background)
                }
                selectedTeamCode -> {
                    applyHighlightColors(root)
                    content.setBackgroundResource(R.color.standing_selected_background)
                }
                else -> {
                    applyDefaultColors(root)
                    // Rows are striped by adapter position: row 0 gets the even background and row
                    // 3 gets the odd one.
                    if (!adapterPosition.isEven())
                        content.setBackgroundResource(R.color.standing_row_background_odd)
                    else
                        content.setBackgroundResource(R.color.standing_row_background_even)
                }
            }
        }
    }
}
