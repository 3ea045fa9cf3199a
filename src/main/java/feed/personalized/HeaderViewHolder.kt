/*
 * Fills the header row of the personalized feed with a fixed title and subtitle from string
 * resources; the fields of the bound model are never read.
 */
package feed.personalized

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.getString
import etalon.sports.ru.feed.R
import ui.binding.HeaderBinding as ItemPersonalizedFeedFullHeaderBinding
import feed.tag.PersonalizedHeaderModel

internal class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding: ItemPersonalizedFeedFullHeaderBinding by viewBinding(ItemPersonalizedFeedFullHeaderBinding::bind)

    internal fun bind(model: PersonalizedHeaderModel) {
        with(viewBinding) {
            // Adds 40dp of bottom padding, converted to pixels by screen density (e.g. 100 px at
            // density 2.5), and sets left, top and right padding to zero.
            container.setPadding(
                0,
                0,
                0,
                (40 * itemView.context.resources.displayMetrics.density).toInt()
            )

            primaryText.setText(root.getString(R.string.personalized_feed_header_title))
            secondaryText.setText(root.getString(R.string.personalized_feed_header_subtitle))
        }
    }

    companion object
}
