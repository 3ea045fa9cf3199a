package feed.personalized

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.feed.R
import etalon.sports.ru.feed.personalize.model.TagFeedWorldFootball

/**
 * Reuses the league row layout, so the holder binds through ItemPersonalizedFeedFullLeagueBinding.
 * The listener receives the requested checkbox state and the item id.
 */
internal class WorldFootballFeedAdapter(private val personalizedFeedClickListener: (isChecked: Boolean, id: String) -> Unit) :
    d_2<List<Any>>() {

    // Creates the view holder for this delegate
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder =
        WorldFootballViewHolder(parent.inflate(R.layout.item_personalized_feed_full_league), personalizedFeedClickListener)

    // Whether this delegate handles the item at the given position
    override fun a(items: List<Any>, position: Int): Boolean =
        items[position] is TagFeedWorldFootball

    // Binds the item at the given position to the holder
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as WorldFootballViewHolder).bind(items[position] as TagFeedWorldFootball)
    }
}
