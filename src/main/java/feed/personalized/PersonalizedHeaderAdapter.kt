package feed.personalized

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.feed.R
import feed.tag.PersonalizedHeaderModel

/**
 * Handles only PersonalizedHeaderModel items; the holder ignores the model's contents, so every
 * header looks the same.
 */
internal class PersonalizedHeaderAdapter : AdapterDelegate<List<Any>>() {

    // Creates the view holder for this delegate
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HeaderViewHolder(parent.inflate(R.layout.item_personalized_feed_full_header))

    // Whether this delegate handles the item at the given position
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is PersonalizedHeaderModel

    // Binds the item at the given position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as HeaderViewHolder).bind(items[position] as PersonalizedHeaderModel)
    }
}
