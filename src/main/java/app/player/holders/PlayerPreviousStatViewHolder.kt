/*
 * Binds one row of a previous-match stat list: icon and title from resources, the value coloured
 * by its sign, and the dividers chosen by whether the row is last.
 */
package app.player.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.getString as getStringRes
import player.binding.ItemPlayerSummaryPreviousStatBinding
import player.model.MatchStatModel

class PlayerPreviousStatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding { ItemPlayerSummaryPreviousStatBinding.bind(it.itemView) }

    fun bind(model: MatchStatModel) = with(binding) {
        tvPreviousStatTitle.setCompoundDrawablesWithIntrinsicBounds(model.icon, 0, 0, 0)
        tvPreviousStatTitle.text = root.getStringRes(model.titleId)

        // Only values above zero get the positive colour; zero and negatives use the neutral one.
        if (model.value > 0) {
            tvPreviousStatValue.setTextColor(ContextCompat.getColor(root.context, R.color.stat_positive))
        } else {
            tvPreviousStatValue.setTextColor(ContextCompat.getColor(root.context, R.color.stat_neutral))
        }

        tvPreviousStatValue.text = model.value.toString()

        // Both dividers are set on every bind, so a reused row never keeps the other state.
        dividerBetweenStat.visibility = if (model.isLast) View.GONE else View.VISIBLE
        dividerBottom.visibility = if (model.isLast) View.VISIBLE else View.GONE
    }
}
