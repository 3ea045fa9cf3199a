package feed.personalized

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.feed.R
import feed.tag.FeedTitleModel

/**
 * Handles only FeedTitleModel items; the casts in the binding override rely on the type check here
 * having matched at the same position.
 */
class FeedTitleAdapter : AdapterDelegate<List<Any>>() {

    // Creates the view holder for this delegate
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleViewHolder(parent.inflate(R.layout.item_feed_title))

    // Whether this delegate handles the item at the given position
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is FeedTitleModel

    // Binds the item at the given position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TitleViewHolder).bind(items[position] as FeedTitleModel)
    }
}
