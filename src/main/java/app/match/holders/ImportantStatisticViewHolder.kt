/*
 * Binds one highlighted statistic row: both values as text, a label resolved from StatisticType,
 * then the statistic line's colors, values and refresh. Last, isJuventus chooses which side
 * background shows.
 */
package app.match.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchStatisticImportantBinding
import match.statistic2.MatchStatisticImportantModel
import match.statistic2.StatisticType

internal class ImportantStatisticViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchStatisticImportantBinding::bind)

    /**
     * isVisible false means GONE, so exactly one of the two views is shown: show true keeps left,
     * and false keeps right.
     */
    private fun setSideVisibility(left: View, right: View, show: Boolean) {
        left.isVisible = show
        right.isGone = show
    }

    fun bind(model: MatchStatisticImportantModel) {
        with(viewBinding) {
            // Running on the context lets getString resolve without a receiver.
            viewBinding.valueSecond.context.run {
                // homeValue goes into valueSecond and awayValue into valueFirst. setValues below
                // still takes them in home, guest order.
                valueSecond.text = model.homeValue.toString()
                valueFirst.text = model.awayValue.toString()
                // This when is used as a value, so it must cover every StatisticType. Adding an
                // enum entry fails to compile until a label is added here.
                labelFirst.text = when (model.key) {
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
                statisticLine.homeTeamColor = ContextCompat.getColor(root.context, R.color.b)
                statisticLine.guestTeamColor = ContextCompat.getColor(root.context, etalon.sports.ru.base.R.color.i)
            } else {
                statisticLine.homeTeamColor = ContextCompat.getColor(root.context, etalon.sports.ru.base.R.color.i)
                statisticLine.guestTeamColor = ContextCompat.getColor(root.context, R.color.b)
            }
            // Colors and values are both assigned on every bind before refresh, so a recycled
            // holder overwrites everything from its previous item.
            statisticLine.setValues(model.homeValue, model.awayValue)
            statisticLine.refresh()

            setSideVisibility(leftBackground, rightBackground, model.isJuventus)
        }
    }
}
