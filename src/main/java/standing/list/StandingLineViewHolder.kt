/*
 * Fills one general standings row with a zone badge, recent form, rank, name, a grayscale logo,
 * match counts, points and a goals string, on a background that alternates with row parity. The
 * click listener is set once when the holder is created and reports the model stored by the latest
 * bind, so a recycled holder reports the row it currently shows.
 */
package standing.list

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.standing.ui.ItemStandingListBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.isEven
import etalon.sports.ru.extension.loadImage as load
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.model.TeamStandingLineModel
import quavizo.zoneColor

internal class StandingLineViewHolder(
    view: View,
    clickListener: (TeamStandingLineModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Replaced on every bind and read only when the row is clicked.
     */
    private lateinit var item: TeamStandingLineModel

    private val binding by viewBinding(
        { it: StandingLineViewHolder ->
            ItemStandingListBinding.bind(it.itemView)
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

            // Alternating row backgrounds
            if (adapterPosition.isEven()) {
                content.setBackgroundResource(R.color.standing_row_even)
            } else {
                content.setBackgroundResource(R.color.standing_row_odd)
            }

            // The badge is hidden for rows with an empty zone, but its background is still set
            // from zoneColor below.
            label.visibility = if (item.zone.isNotEmpty()) View.VISIBLE
            else View.GONE

            label.setBackgroundResource(
                item.zoneColor()
            )

            formView.setItems(item.team.lastFive.map { it.pointsDiff })

            valueText11.text = item.rank.toString()
            valueText8.text = item.team.name
            imgTeam.load(item.team.logo.url)
            // Team logos in this list are shown in grayscale
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            imgTeam.colorFilter = filter

            valueText12.text = item.played.toString()
            valueText10.text = item.win.toString()
            valueText14.text = item.draw.toString()
            valueText2.text = item.loss.toString()
            valueText7.text = item.points.toString()

            valueText5.text = context.getString(
                R.string.standing_goals,
                item.goalsFor,
                item.goalsAgainst
            )
        }
    }
}
