package feed.personalized

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.feed.R
import etalon.sports.ru.feed.personalize.model.TagFeedClub

/**
 * The listener gets the checkbox state a tap asks for and the club id; every holder this adapter
 * creates shares this one callback.
 */
class ClubFeedAdapter(private val personalizedFeedClickListener: (isChecked: Boolean, id: String) -> Unit) :
    d_2<List<Any>>() {

    // Creates the view holder for this delegate
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        ClubViewHolder(parent.inflate(R.layout.item_personalized_feed_full_club), personalizedFeedClickListener)

    // Whether this delegate handles the item at the given position
    override fun a(items: List<Any>, position: Int): Boolean =
        items[position] is TagFeedClub

    // Binds the item at the given position to the holder
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ClubViewHolder).bind(items[position] as TagFeedClub)
    }
}
