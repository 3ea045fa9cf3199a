/*
 * Holder for placeholder rows; bind does nothing, so the inflated layout is shown unchanged.
 */
package app.news.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.PlaceholderModel

class PlaceholderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(model: PlaceholderModel) {
    }

}
