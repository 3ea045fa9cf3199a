/*
 * Renders a player's total career matches as one styled text: a large, coloured number in a custom
 * font, followed by a separator and a smaller label.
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
import etalon.sports.ru.extension.setTextSizeSpan
import etalon.sports.ru.player.R
import player.binding.ItemPlayerSummaryCareerBinding
import player.model.SummaryMatchTotalModel
import etalon.sports.ru.base.R as BaseR

class ZenriNoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding { ItemPlayerSummaryCareerBinding.bind(it.itemView) }

    /**
     * The number gets size 50, the career colour and the LeagueGothic font named by path, all
     * before the separator and label are appended. The label then gets size 14. For 312 the text
     * reads 312, the separator, then the label.
     */
    private fun buildCareerText(teamMatches: Int, label: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(teamMatches.toString())
            setTextSizeSpan(this, teamMatches.toString(), 50)
            setColorSpan(
                this,
                teamMatches.toString(),
                ContextCompat.getColor(itemView.context, BaseR.color.career_total)
            )
            setFontSpan(
                this,
                itemView.context,
                "fonts/LeagueGothic-Regular.otf",
                teamMatches.toString()
            )
            appendSeparator(this)
            append(label)
            setTextSizeSpan(this, label, 14)
        }
    }

    fun bind(model: SummaryMatchTotalModel) {
        // The label comes from resources, so only the count varies from player to player.
        binding.tvMatchesTotalValue.text =
            buildCareerText(model.matchesTotal, itemView.context.getString(R.string.info_career_summary_total))
    }
}
