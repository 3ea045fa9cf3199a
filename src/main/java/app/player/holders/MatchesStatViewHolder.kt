/*
 * Shows one match statistic row: a start icon, a title from a string resource, a value colored by
 * its sign, and a bottom divider that the last row leaves out.
 */
package app.player.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R.color
import etalon.sports.ru.extension.getString
import player.binding.MatchesStatBinding
import player.model.MatchStatModel

class MatchesStatViewHolder(
    view: View
) : RecyclerView.ViewHolder(
    view
) {

    private val viewBinding by viewBinding { MatchesStatBinding.bind(it.itemView) }

    fun bind(model: MatchStatModel) {
        viewBinding.apply {
            // The icon goes on the start side with no other drawables, and an icon id of 0 clears
            // it.
            textTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(model.icon, 0, 0, 0)
            textTitle.text = root.getString(model.titleId)
            // Only values above zero get color j, so 3 gets j while 0 or a negative value gets d.
            if (model.value > 0) {
                textValue.setTextColor(ContextCompat.getColor(root.context, color.j))
            } else {
                textValue.setTextColor(ContextCompat.getColor(root.context, color.d))
            }
            textValue.text = model.value.toString()
            // The last row hides its bottom divider, and every other row shows it.
            dividerBottom.isGone = model.isLast
        }
    }
}
