/*
 * Shows one career total row by writing three counts from the model as text.
 */
package app.player.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import player.binding.CareerTotalBinding
import player.model.SeasonTotalModel

class CareerTotalViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding { CareerTotalBinding.bind(it.itemView) }

    fun bind(model: SeasonTotalModel) {
        viewBinding.apply {
            // Each count goes through toString, so a zero shows as 0 rather than an empty field.
            textMatchesPlayed.text = model.matchesPlayed.toString()
            textGoalsScored.text = model.goalsScored.toString()
            textAssists.text = model.assists.toString()
        }
    }
}
