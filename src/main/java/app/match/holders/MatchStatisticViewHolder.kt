/*
 * Binds one statistic row in a list: both values as text, a label resolved from StatisticType, the
 * statistic line's colors, values and refresh, then which side background shows, chosen by
 * isJuventus. Unlike the highlighted row, both backgrounds also take a shape from the item's first
 * and last flags.
 */
package app.match.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchStatisticBinding
import match.statistic2.MatchStatisticModel
import match.statistic2.StatisticType

internal class MatchStatisticViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchStatisticBinding::bind)

    /**
     * isVisible false sets GONE, so show true leaves only left visible and false leaves only
     * right.
     */
    private fun setSideVisibility(left: View, right: View, show: Boolean) {
        left.isVisible = show
        right.isGone = show
    }

    fun bind(model: MatchStatisticModel) {
        with(viewBinding) {
            viewBinding.valueText.context.run {
                // homeValue goes into valueText and awayValue into titleText. The line below
                // takes the same pair in home, guest order.
                valueText.text = model.homeValue.toString()
                titleText.text = model.awayValue.toString()
                // This when is an expression, so every StatisticType needs a branch here or the
                // code does not compile.
                infoText.text = when (model.key) {
                    StatisticType.TOTAL_SHOTS -> getString(R.string.S)
                    StatisticType.SHOTS_ON_TARGET -> getString(R.string.R)
                    StatisticType.CORNERS -> getString(R.string.J)
                    StatisticType.FOULS -> getString(R.string.K)
                    StatisticType.YELLOW_CARDS -> getString(R.string.T)
                    StatisticType.RED_CARDS -> getString(R.string.P)
                    StatisticType.PENALTIES -> getString(R.string.M)
                    StatisticType.POSSESSIONS -> getString(R.string.O)
                    StatisticType.OFFSIDES -> getString(R.string.L)
                }
            }
            // Цвета линии меняются местами в зависимости от isJuventus
            if (model.isJuventus.not()) {
                statisticLineView.homeTeamColor = ContextCompat.getColor(root.context, R.color.b)
                statisticLineView.guestTeamColor = ContextCompat.getColor(root.context, etalon.sports.ru.base.R.color.i)
            } else {
                statisticLineView.homeTeamColor = ContextCompat.getColor(root.context, etalon.sports.ru.base.R.color.i)
                statisticLineView.guestTeamColor = ContextCompat.getColor(root.context, R.color.b)
            }
            // Both colors and values are set on every bind before refresh, so nothing stays from a
            // recycled item.
            statisticLineView.setValues(model.homeValue, model.awayValue)
            statisticLineView.refresh()

            setSideVisibility(leftBackground, rightBackground, model.isJuventus)

            // last wins over first: an item flagged both gets drawable a, and an item flagged
            // neither gets color c.
            leftBackground.setBackgroundResource(
                if (model.last) {
                    R.drawable.a
                } else if (model.first) {
                    R.drawable.k
                } else {
                    R.color.c
                }
            )
            // The same resource goes on both sides, even though setSideVisibility leaves only one
            // of them visible.
            rightBackground.setBackgroundResource(
                if (model.last) {
                    R.drawable.a
                } else if (model.first) {
                    R.drawable.k
                } else {
                    R.color.c
                }
            )
        }
    }
}
