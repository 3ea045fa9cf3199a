/*
 * Shows one club row with its title, country, check box and image, and passes taps to the listener
 * given at construction. The click handler is attached once in init, while bind fills the row, so
 * a recycled holder keeps one listener and acts on whichever item was bound last.
 */
package feed.personalized

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import etalon.sports.ru.feed.databinding.ItemPersonalizedFeedFullClubBinding
import feed.tag.TagFeedClub

internal class ClubViewHolder(
    view: View,
    private val personalizedFeedClickListener: (isChecked: Boolean, id: String) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    private val viewBinding: ItemPersonalizedFeedFullClubBinding by viewBinding(ItemPersonalizedFeedFullClubBinding::bind)
    private lateinit var item: TagFeedClub

    init {
        with(viewBinding) {
            root.setOnClickListener {
                // Sends the state the box would switch to, e.g. an unchecked box sends true; the
                // box itself is not toggled here.
                personalizedFeedClickListener(checkBox.isChecked.not(), item.id)
            }
        }
    }

    internal fun bind(model: TagFeedClub) {
        item = model

        with(viewBinding) {
            titleText.setText(item.title)
            // A null country shows as empty text.
            subtitleText.setText(item.countryName.orEmpty())
            checkBox.isChecked = item.isSelected

            Glide.with(itemView.context)
                .load(item.image)
                .into(image)
        }
    }
}
