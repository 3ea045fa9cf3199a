/*
 * Binds a head-to-head summary to one row. Three progress bars show home wins, draws and away wins
 * as percentages of all matches, and the two team logos load from URLs that may be null. Three
 * labels each hold a count above a lowercased word. bind gets the percentages from percentOf and
 * builds each label with buildStatText, which styles the number and the word as separate spans.
 */
package app.match.holders

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.HeadToHeadTotalStatModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.extension.appendBreak
import etalon.sports.ru.extension.getString
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.setColorSpan as setTextColor
import etalon.sports.ru.extension.setSizeSpan as setTextSize
import etalon.sports.ru.extension.applyDefaultStyle as styleAsLabel
import etalon.sports.ru.extension.applyBold as styleAsValue
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemHeadToHeadTotalStatBinding
import java.util.Locale

class HeadToHeadTotalStatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemHeadToHeadTotalStatBinding by viewBinding(ItemHeadToHeadTotalStatBinding::bind)

    fun bind(model: HeadToHeadTotalStatModel) {
        // Example: 3 home wins out of 12 matches gives 3f / 12 * 100 = 25.0.
        viewBinding.thirdProgress.progress = model.winsHome.percentOf(model.matches)
        viewBinding.firstProgress.progress = model.draws.percentOf(model.matches)
        viewBinding.secondProgress.progress = model.winsAway.percentOf(model.matches)

        viewBinding.imgHomeLogo.loadImage(model.teamHome?.logo?.url)
        viewBinding.imgAwayLogo.loadImage(model.teamAway?.logo?.url)

        // Despite its name this holds the root view, and getString is the imported extension
        // called on that view.
        val context = viewBinding.root
        // Both win counts use the same lowercased word, lowercased with the device's default
        // locale.
        val win = context.getString(R.string.win).lowercase(Locale.getDefault())
        val draw = context.getString(R.string.draw).lowercase(Locale.getDefault())

        // fourthText takes home wins and thirdText takes away wins, so the view names do not
        // follow the order on screen.
        viewBinding.fourthText.text = buildStatText(model.winsHome.toString(), win)
        viewBinding.firstText.text =  buildStatText(model.draws.toString(), draw)
        viewBinding.thirdText.text =  buildStatText(model.winsAway.toString(), win)
    }

    /**
     * The number is bold at size 20 in the stat_value colour, and the word under it has the
     * default style at size 12.
     */
    private fun buildStatText(value: String, stat: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(value)
            styleAsValue(value)
            setTextSize(value, 20)
            setTextColor(value, ContextCompat.getColor(itemView.context, BaseR.color.stat_value))

            // The break puts the word on a second line under the number.
            appendBreak()

            append(stat)
            styleAsLabel(stat)
            setTextSize(stat, 12)
        }
    }

    /**
     * The division is done in floats, so zero matches gives NaN or infinity instead of throwing.
     */
    private fun Int.percentOf(value: Int) = (this.toFloat() / value) * 100
}
