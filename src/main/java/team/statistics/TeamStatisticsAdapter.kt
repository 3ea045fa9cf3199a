package team.statistics

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import ads.feed.ContentBannerAdapter
import cache.ui.CacheAdapter
import d7.f_2
import model.CurrentTournamentsModel
import model.RosterModel
import placeholder.PlaceholderAdapter
import premium.PremiumManager

internal class TeamStatisticsAdapter(
    onStandingPageSelectedListener: (CurrentTournamentsModel) -> Unit,
    onClickSeeFullStandingListener: (CurrentTournamentsModel) -> Unit,
    onPlayerPageSelectedListener: (RosterModel) -> Unit,
    onClickSeeAllPlayersListener: () -> Unit,
    onNotifyListener: (String) -> Unit,
    onTopPlayerClickListener: (String) -> Unit,
) : f_2<List<Any>>() {

    init {
        // Assigned an ArrayList so the MutableList casts in updateItems can clear and refill it in
        // place.
        j = ArrayList<Any>()
        i
            .b(
                TeamStandingsDelegate(
                    onStandingPageSelectedListener,
                    onClickSeeFullStandingListener
                )
            )
            .b(TeamLastMatchesDelegate())
            .b(
                TeamPlayersDelegate(
                    onPlayerPageSelectedListener,
                    onTopPlayerClickListener,
                    onClickSeeAllPlayersListener
                )
            )
            .b(CacheAdapter(onNotifyListener))
            .b(
                ContentBannerAdapter(
                    spaceCode = "team",
                    isListPremium = PremiumManager.isPremium()
                )
            )
            .k(PlaceholderAdapter())
    }

    /**
     * The old contents are copied before clearing. The list is mutated in place, so without the
     * copy the diff would compare the new items with themselves.
     */
    fun updateItems(newItems: List<Any>) {
        val oldContent = (j ?: emptyList()).toList()
        (j as MutableList<Any>?)?.clear()
        (j as MutableList<Any>?)?.addAll(newItems)

        // detectMoves is false, so a moved item shows as a removal plus an insertion.
        DiffUtil.calculateDiff(
            DiffCallback(
                j ?: emptyList(),
                oldContent
            ),
            false
        ).dispatchUpdatesTo(this)
    }

}
