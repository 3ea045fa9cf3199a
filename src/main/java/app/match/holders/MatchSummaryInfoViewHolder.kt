/*
 * Builds the match info row: tournament, venue and optional referee lines, each a localized
 * sentence whose value is coloured with text_highlight. One SpannableStringBuilder is shared by
 * all three sections; each appends its sentence, applies spans, assigns the builder to its view
 * and then clears it. That order must hold, or text and spans from one section would carry into
 * the next.
 */
package app.match.holders

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R.color
import etalon.sports.ru.extension.setColorSpan as applyColor
import etalon.sports.ru.extension.applyDefaultStyle
import etalon.sports.ru.extension.resolveColor
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryInfoBinding
import app.match.summary3.MatchSummaryInfoModel

internal class MatchSummaryInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryInfoBinding::bind)

    fun bind(model: MatchSummaryInfoModel) {
        val builder = SpannableStringBuilder()

        viewBinding.subtitleText.apply {
            builder.append(viewBinding.root.context.getString(R.string.match_summary_tournament, model.tournamentName))
            // Only the tournament name also gets the default style; venue and referee get the
            // highlight colour alone.
            builder.applyDefaultStyle(model.tournamentName)
            builder.applyColor(model.tournamentName, viewBinding.root.resolveColor(color.text_highlight))
            // Spans are added after append and before the assignment, so the view receives the
            // full sentence with its styling.
            text = builder
            builder.clear()
        }

        viewBinding.valueText.apply {
            builder.append(viewBinding.root.context.getString(R.string.match_summary_venue, model.venue))
            builder.applyColor(model.venue, viewBinding.root.resolveColor(color.text_highlight))
            text = builder
            builder.clear()
        }

        viewBinding.txtReferee.apply {
            // With no referee the view is hidden and its earlier text is not replaced, which stays
            // unseen while hidden.
            isVisible = model.referee != null
            model.referee?.let {
                builder.append(viewBinding.root.context.getString(R.string.match_summary_referee, it))
                builder.applyColor(it, viewBinding.root.resolveColor(color.text_highlight))
                text = builder
                builder.clear()
            }
        }
    }
}
