/*
 * Shows a player's goal and assist totals as two styled labels. Each label is a large colored
 * number in a condensed font, followed by a separator and a smaller caption. Both labels go
 * through the same local builder and differ only in count, caption string and color.
 */
package app.player.holders

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.appendSeparator
import etalon.sports.ru.extension.setColorSpan
import etalon.sports.ru.extension.setFontSpan
import etalon.sports.ru.extension.setSizeSpan
import etalon.sports.ru.extension.getString as string
import etalon.sports.ru.player.R
import player.binding.ItemPlayerSummaryGoalsBinding
import player.model.SummaryMatchStatModel

internal class GoalsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemPlayerSummaryGoalsBinding by viewBinding(ItemPlayerSummaryGoalsBinding::bind)

    fun bind(model: SummaryMatchStatModel) {
        // Appends the number and styles it at size 50 with the given color and the bundled font.
        // It then adds a separator and the caption at size 14, and returns the same builder.
        fun SpannableStringBuilder.buildStyledLabel(value: Int, label: String, colorRes: Int): SpannableStringBuilder {
            this.append(value.toString())
            this.setSizeSpan(value.toString(), 50)
            this.setColorSpan(value.toString(), ContextCompat.getColor(itemView.context, colorRes))
            this.setFontSpan(itemView.context, "fonts/LeagueGothic-Regular.otf", value.toString())
            this.appendSeparator()
            this.append(label)
            this.setSizeSpan(label, 14)
            return this
        }

        viewBinding.tvAssists.text = SpannableStringBuilder().buildStyledLabel(value = model.assists, label = viewBinding.root.string(R.string.player_summary_assists), colorRes = etalon.sports.ru.base.R.color.color_assists)
        // Goals use their own color and caption, mirroring the assists label above.
        viewBinding.tvGoals.text = SpannableStringBuilder().buildStyledLabel(value = model.goals, label = viewBinding.root.string(R.string.player_summary_goals), colorRes = etalon.sports.ru.base.R.color.color_goals)
    }
}
