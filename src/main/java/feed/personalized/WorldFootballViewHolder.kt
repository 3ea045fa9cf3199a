/*
 * Shows the world football row in the league layout, with a fixed title and icon from resources
 * instead of model data; only the model's selection flag and id are used. Taps report the inverse
 * of the check box state with the bound id, so bind must run before the first tap.
 */
package feed.personalized

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.getString
import etalon.sports.ru.feed.R
import etalon.sports.ru.feed.databinding.ItemPersonalizedFeedFullLeagueBinding
import feed.tag.TagFeedWorldFootball
import etalon.sports.ru.content.R as ContentR

internal class WorldFootballViewHolder(
    view: View,
    private val personalizedFeedClickListener: (isChecked: Boolean, id: String) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    private val viewBinding: ItemPersonalizedFeedFullLeagueBinding by viewBinding(ItemPersonalizedFeedFullLeagueBinding::bind)
    private lateinit var item: TagFeedWorldFootball

    init {
        with(viewBinding) {
            root.setOnClickListener {
                personalizedFeedClickListener(checkBox.isChecked.not(), item.id)
            }
        }
    }

    internal fun bind(model: TagFeedWorldFootball) {
        item = model

        with(viewBinding) {
            titleText.setText(root.getString(ContentR.string.world_football))
            checkBox.isChecked = item.isSelected
            // A local drawable is set directly, so no image loading takes place.
            imgPersonalized.setImageResource(R.drawable.ic_world_football)
        }
    }
}
