/*
 * Draws one season column of a matches chart: a bottom-aligned bar sized from the match count, the
 * count as text and a two-line season label.
 */
package app.player.holders

import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import player.binding.ItemPlayerSummaryStatMatchesBinding
import player.model.StatYearModel

internal class MatchesStatViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemPlayerSummaryStatMatchesBinding by viewBinding(ItemPlayerSummaryStatMatchesBinding::bind)

    fun bind(model: StatYearModel) {
        fun Int.dp(): Int = (this * viewBinding.root.context.resources.displayMetrics.density).toInt()

        // Bar height grows with the number of matches
        val lp = if (model.matches > 8) {
            // Above 8 matches the bar grows by 2 dp per match, so 10 matches give 20 dp. From 1 to
            // 8 matches it stays at 16 dp, and 9 matches give 18 dp.
            LinearLayout.LayoutParams(16.dp(), (model.matches * 2).dp())
        } else if (model.matches != 0) {
            LinearLayout.LayoutParams(16.dp(), 16.dp())
        } else {
            LinearLayout.LayoutParams(16.dp(), 0.dp())
        }
        // Pins the bar to the bottom of its LinearLayout parent, so columns of different heights
        // share a baseline.
        lp.gravity = Gravity.BOTTOM
        viewBinding.matchesBar.layoutParams = lp
        viewBinding.tvMatches.text = model.matches.toString()
        // Season label: the previous year above the given year
        viewBinding.tvYear.text = SpannableStringBuilder().apply {
            append((model.year.toInt() - 1).toString())
            append('\n')
            append(model.year)
        }
    }
}
