/*
 * Feeds the team statistics screen's RecyclerView from one mixed list, letting each registered
 * delegate render the item types it recognizes. updateItems replaces the contents in place and
 * lets DiffUtil compute the change set against a snapshot of the previous contents.
 */
package team.statistics

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import ads.feed.ContentBannerAdapter
import cache.ui.CacheAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import model.CurrentTournamentsModel
import model.RosterModel
import placeholder.PlaceholderAdapter
import data.AppConfig

internal class TeamStatisticsAdapter(
    onStandingPageSelectedListener: (CurrentTournamentsModel) -> Unit,
    onClickSeeFullStandingListener: (CurrentTournamentsModel) -> Unit,
    onPlayerPageSelectedListener: (RosterModel) -> Unit,
    onClickSeeAllPlayersListener: () -> Unit,
    onNotifyListener: (String) -> Unit,
    onTopPlayerClickListener: (String) -> Unit,
) : ListDelegationAdapter<List<Any>>() {

    /**
     * items starts as an ArrayList because updateItems casts it to MutableList and mutates it.
     * Anything no delegate claims falls to PlaceholderAdapter.
     */
    init {
        items = ArrayList<Any>()
        delegatesManager
            .addDelegate(
                TeamStandingsDelegate(
                    onStandingPageSelectedListener,
                    onClickSeeFullStandingListener
                )
            )
            .addDelegate(TeamLastMatchesDelegate())
            .addDelegate(
                TeamPlayersDelegate(
                    onPlayerPageSelectedListener,
                    onTopPlayerClickListener,
                    onClickSeeAllPlayersListener
                )
            )
            .addDelegate(CacheAdapter(onNotifyListener))
            .addDelegate(
                ContentBannerAdapter(
                    screenName = "team",
                    adUnit = AppConfig.rootAdUnit()
                )
            )
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun updateItems(newItems: List<Any>) {
        // The copy is required because the list is cleared and refilled in place; without a
        // separate snapshot the diff would compare the new contents with themselves.
        val oldContent = (items ?: emptyList()).toList()
        (items as MutableList<Any>?)?.clear()
        (items as MutableList<Any>?)?.addAll(newItems)

        // Move detection is off, so reordered items appear as removals plus insertions.
        DiffUtil.calculateDiff(
            DiffCallback(
                items ?: emptyList(),
                oldContent
            ),
            false
        ).dispatchUpdatesTo(this)
    }

}
