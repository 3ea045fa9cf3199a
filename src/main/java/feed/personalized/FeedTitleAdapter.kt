package feed.personalized

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.feed.R
import etalon.sports.ru.feed.personalize.model.FeedTitleModel

/**
 * Handles only FeedTitleModel items; the casts in the binding override rely on the type check here
 * having matched at the same position.
 */
class FeedTitleAdapter : d_2<List<Any>>() {

    // Creates the view holder for this delegate
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleViewHolder(parent.inflate(R.layout.item_feed_title))

    // Whether this delegate handles the item at the given position
    override fun a(items: List<Any>, position: Int): Boolean =
        items[position] is FeedTitleModel

    // Binds the item at the given position to the holder
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TitleViewHolder).bind(items[position] as FeedTitleModel)
    }
}
