/*
 * Shows one league row with its title, check box and image, and reports taps to the listener as
 * the inverse of the box's current state, together with the bound item's id.
 */
package feed.personalized

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.feed.databinding.ItemPersonalizedFeedFullLeagueBinding
import feed.tag.TagFeedLeague

internal class LeagueViewHolder(
    view: View,
    private val personalizedFeedClickListener: (isChecked: Boolean, id: String) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    private val viewBinding: ItemPersonalizedFeedFullLeagueBinding by viewBinding(ItemPersonalizedFeedFullLeagueBinding::bind)
    private lateinit var item: TagFeedLeague

    init {
        with(viewBinding) {
            root.setOnClickListener {
                // item is lateinit, so a tap before the first bind would throw; the check box
                // changes only on the next bind.
                personalizedFeedClickListener(checkBox.isChecked.not(), item.id)
            }
        }
    }

    internal fun bind(model: TagFeedLeague) {
        item = model

        with(viewBinding) {
            titleText.setText(item.title)
            checkBox.isChecked = item.isSelected

            imgPersonalized.loadImage(item.image)
        }
    }
}
