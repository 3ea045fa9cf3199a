/*
 * Draws one season column of a goals-and-assists chart: two bars sized from the counts, both
 * counts as text and a two-line season label. Each call to bind replaces both bars' layout params
 * instead of adjusting them, so a recycled row keeps nothing from its previous season.
 */
package app.player.holders

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import player.binding.ItemPlayerSummaryStatGoalsAssistsBinding
import player.model.StatYearGoalsAssistsModel

internal class GoalsAssistsStatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemPlayerSummaryStatGoalsAssistsBinding by viewBinding(ItemPlayerSummaryStatGoalsAssistsBinding::bind)

    fun bind(model: StatYearGoalsAssistsModel) {
        // Converts dp to pixels by the screen density and truncates the result, so at density
        // 2.75, 8 dp gives 22 px.
        fun Int.dp(): Int = (this * viewBinding.root.context.resources.displayMetrics.density).toInt()

        // Bar heights grow with the number of goals and assists
        val lp = if (model.goals >= 2 && model.assists == 0) {
            LinearLayout.LayoutParams(8.dp(), (model.goals * 4).dp())
        } else if (model.goals >= 2 && model.assists > 0) {
            // When there are assists, the goals bar gets 8 dp extra, so 3 goals and 1 assist give
            // 8 + 12 = 20 dp.
            LinearLayout.LayoutParams(8.dp(), (8 + model.goals * 4).dp())
        } else if (model.goals in 1..2 && model.assists > 0) {
            // Only a single goal with assists reaches this branch, because two or more goals are
            // handled above.
            LinearLayout.LayoutParams(8.dp(), 16.dp())
        } else if (model.goals != 0) {
            LinearLayout.LayoutParams(8.dp(), 8.dp())
        } else {
            LinearLayout.LayoutParams(8.dp(), 0.dp())
        }
        val lp2 = if (model.assists >= 2) {
            LinearLayout.LayoutParams(8.dp(), (model.assists * 4).dp())
        } else if (model.assists != 0) {
            LinearLayout.LayoutParams(8.dp(), 8.dp())
        } else {
            LinearLayout.LayoutParams(8.dp(), 0.dp())
        }
        if (model.goals > 0 && model.assists > 0) {
            // The negative margin makes the goals bar overlap the view below it by 8 dp when both
            // counts are present.
            lp.bottomMargin = (-8).dp()
        }
        viewBinding.assistsBar.layoutParams = lp2
        viewBinding.goalsBar.layoutParams = lp
        viewBinding.tvGoals.text = model.goals.toString()
        viewBinding.tvAssists.text = model.assists.toString()
        // Season label: the previous year above the given year
        viewBinding.tvYear.text = SpannableStringBuilder().apply {
            // The year must parse as an integer, or toInt throws; "2024" shows "2023" above
            // "2024".
            append((model.year.toInt() - 1).toString())
            append('\n')
            append(model.year)
        }
    }
}
