/*
 * Fills the own team's standings row with the same fields as StandingLineViewHolder, but keeps the
 * logo in colour and leaves the row background to the layout. The click listener is set once at
 * creation and sends back whichever model the latest bind stored.
 */
package standing.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.standing.ui.ItemStandingTeamBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadImage as load
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.model.TeamStandingLineModel
import quavizo.zoneColor

internal class TeamViewHolder(
    view: View,
    clickListener: (TeamStandingLineModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    private lateinit var item: TeamStandingLineModel

    private val binding by viewBinding(
        { it: TeamViewHolder ->
            ItemStandingTeamBinding.bind(it.itemView)
        }
    )

    init {
        binding.root.setOnClickListener {
            clickListener(item)
        }
    }

    fun bind(item: TeamStandingLineModel) {
        this.item = item

        with(binding) {
            val context = root.context

            // An empty zone hides the badge; its background is set from zoneColor either way.
            label.visibility = if (item.zone.isNotEmpty()) View.VISIBLE
            else View.GONE

            label.setBackgroundResource(
                item.zoneColor()
            )

            // The form strip gets the pointsDiff of each entry in lastFive, in list order.
            formView.setItems(item.team.lastFive.map { it.pointsDiff })

            valueText11.text = item.rank.toString()
            valueText8.text = item.team.name
            imgTeam.load(item.team.logo.url)

            valueText12.text = item.played.toString()
            valueText10.text = item.win.toString()
            valueText14.text = item.draw.toString()
            valueText2.text = item.loss.toString()
            valueText7.text = item.points.toString()

            // Goals for and against go into the standing_goals format string as its two arguments.
            valueText5.text = context.getString(
                R.string.standing_goals,
                item.goalsFor,
                item.goalsAgainst
            )
        }
    }
}
