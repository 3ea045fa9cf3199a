package feed.personalized

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.feed.R
import feed.tag.TagFeedClub

/**
 * The listener gets the checkbox state a tap asks for and the club id; every holder this adapter
 * creates shares this one callback.
 */
class ClubFeedAdapter(private val personalizedFeedClickListener: (isChecked: Boolean, id: String) -> Unit) :
    AdapterDelegate<List<Any>>() {

    // Creates the view holder for this delegate
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ClubViewHolder(parent.inflate(R.layout.item_personalized_feed_full_club), personalizedFeedClickListener)

    // Whether this delegate handles the item at the given position
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is TagFeedClub

    // Binds the item at the given position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ClubViewHolder).bind(items[position] as TagFeedClub)
    }
}
