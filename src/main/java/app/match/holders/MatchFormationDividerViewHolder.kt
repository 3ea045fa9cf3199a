package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lineup.MatchFormationDividerModel

/**
 * The divider between the two teams of a lineup; it shows the same for every model.
 */
class MatchFormationDividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(model: MatchFormationDividerModel) = Unit
}
