/*
 * Shows a mixed personalized feed list through adapter delegates: a title, a header, and club,
 * league and world-football rows. The last three rows forward follow toggles to the constructor's
 * click listener.
 */
package app.feed4

import androidx.recyclerview.widget.DiffUtil
import list.base.BaseListAdapter
import app.device.DiffCallback
import feed.personalized.ClubFeedAdapter
import feed.personalized.FeedTitleAdapter
import feed.personalized.LeagueFeedAdapter
import feed.personalized.PersonalizedHeaderAdapter
import feed.personalized.WorldFootballFeedAdapter

class PersonalizedFeedAdapter(
    personalizedFeedClickListener: (isFollowingSwitched: Boolean, tagId: String) -> Unit
) : BaseListAdapter<MutableList<Any>>() {

    init {
        items = mutableListOf()

        delegatesManager
            .addDelegate(FeedTitleAdapter())
            .addDelegate(PersonalizedHeaderAdapter())
            .addDelegate(ClubFeedAdapter(personalizedFeedClickListener))
            .addDelegate(LeagueFeedAdapter(personalizedFeedClickListener))
            .addDelegate(WorldFootballFeedAdapter(personalizedFeedClickListener))
    }

    fun updateItems(list: List<Any>) {
        // Snapshot taken before the shared list is changed in place, so the diff still sees the
        // old contents.
        val oldList = items?.toList()
        items?.let { it2 ->
            it2.clear()
            it2.addAll(list)
        }

        // DiffCallback gets the new list first and the old list second; detectMoves is false, so
        // moved items show as removals and inserts.
        val result = DiffUtil.calculateDiff(DiffCallback(items.orEmpty(), oldList.orEmpty()), false)
        result.dispatchUpdatesTo(this)
    }
}
