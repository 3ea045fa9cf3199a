/*
 * Renders a section title from the model's string resource, with padding set on every bind.
 */
package feed.personalized

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.feed.databinding.ItemFeedTitleBinding
import feed.tag.FeedTitleModel

class TitleViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    private val viewBinding: ItemFeedTitleBinding by viewBinding(ItemFeedTitleBinding::bind)
    /**
     * Side and bottom padding are converted from 24dp and 8dp to pixels once per holder, e.g. 72
     * and 24 px at density 3.
     */
    private val sidePadding = (24 * itemView.context.resources.displayMetrics.density).toInt()
    private val bottomPadding = (8 * itemView.context.resources.displayMetrics.density).toInt()

    private lateinit var item: FeedTitleModel

    fun bind(model: FeedTitleModel) {
        item = model

        with(viewBinding) {
            text.setText(itemView.context.getString(model.titleRes))
            // The 32dp top padding is recomputed on each bind, and all four sides are reset, so a
            // recycled view never keeps padding from an earlier bind.
            text.setPadding(
                sidePadding,
                (32 * itemView.context.resources.displayMetrics.density).toInt(),
                sidePadding,
                bottomPadding
            )
        }
    }

    companion object
}
