/*
 * Shows one season date heading, with a divider on every row except the first.
 */
package app.player.holders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import player.binding.SeasonDateBinding
import player.model.SeasonDateModel

class SeasonDateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding { SeasonDateBinding.bind(it.itemView) }

    fun bind(model: SeasonDateModel) {
        // The first row hides the divider, and every later row shows it.
        viewBinding.divider.isVisible = !model.isFirst
        viewBinding.textDate.text = model.seasonDate
    }
}
