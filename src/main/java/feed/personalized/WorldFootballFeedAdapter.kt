package feed.personalized

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.feed.R
import feed.tag.TagFeedWorldFootball

/**
 * Reuses the league row layout, so the holder binds through ItemPersonalizedFeedFullLeagueBinding.
 * The listener receives the requested checkbox state and the item id.
 */
internal class WorldFootballFeedAdapter(private val personalizedFeedClickListener: (isChecked: Boolean, id: String) -> Unit) :
    AdapterDelegate<List<Any>>() {

    // Creates the view holder for this delegate
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WorldFootballViewHolder(parent.inflate(R.layout.item_personalized_feed_full_league), personalizedFeedClickListener)

    // Whether this delegate handles the item at the given position
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is TagFeedWorldFootball

    // Binds the item at the given position to the holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as WorldFootballViewHolder).bind(items[position] as TagFeedWorldFootball)
    }
}
