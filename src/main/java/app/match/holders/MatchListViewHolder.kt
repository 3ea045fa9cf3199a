/*
 * Fills a match list row from a match model: both team logos and names, the tournament season
 * name, the scheduled time, and an optional month label and bottom divider. Every text and
 * visibility is set again on each bind, so a recycled row keeps none of the previous match's text
 * or visibility state.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.formatMonth
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadLogo
import etalon.sports.ru.match.databinding.ItemMatchListUnknownBinding
import match.center.MatchModel2

class MatchListViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemMatchListUnknownBinding::bind)
    private lateinit var boundModel: MatchModel2

    fun bind(model: MatchModel2) {
        boundModel = model
        viewBinding.apply {
            imgHomeTeam.loadLogo(model.home?.team?.logosModel?.logoUrl)
            imgAwayTeam.loadLogo(model.away?.team?.logosModel?.logoUrl)
            // A missing side, team or name shows as an empty string instead of null.
            scoreText.text = model.home?.team?.teamName ?: ""
            titleText.text = model.away?.team?.teamName ?: ""
            infoText.text = model.tournamentSeason?.name?:""
            subtitleText.text = model.scheduledAt.formatTime()
            // Only pinned rows show the month of the scheduled date; other rows hide the label and
            // clear its text.
            if (model.isPinned)
            {
                txtMonth.visibility = View.VISIBLE
                txtMonth.text = model.scheduledAt.formatMonth()
            } else {
                txtMonth.visibility = View.GONE
                txtMonth.text = ""
            }
            bottomDivider.visibility = if (model.isExpanded) View.VISIBLE else View.GONE
        }
    }
}
