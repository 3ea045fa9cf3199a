/*
 * Binds a team roster into a swipeable pager of top players, with one page each for top scorer,
 * top assist and tough guy when such a player exists. Each bind builds the tab list, sizes the
 * page indicator, sets a new pager adapter and replaces the page listener. A recycled holder
 * therefore keeps one listener tied to its current tabs. Page selection reports that page's player
 * and moves the indicator, while player and see-all clicks go to the given callbacks.
 */
package team.statistics

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import an.PersonId
import etalon.sports.ru.team.databinding.ItemTeamTopPlayerListBinding
import model.RosterModel
import teamplayers.TeamPlayersPagerAdapter

internal class TopPlayersViewHolder(
    view: View,
    private val onPageSelectedListener: (RosterModel) -> Unit,
    private val onPlayerClickListener: (String) -> Unit,
    onSeeAllPlayersClickListener: () -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemTeamTopPlayerListBinding::bind)

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * The see-all click is wired once per holder, since its callback does not depend on the bound
     * item.
     */
    init {
        viewBinding.seeAll.setOnClickListener {
            onSeeAllPlayersClickListener.invoke()
        }
    }

    fun bind(item: TeamRosterModel) {
        with(viewBinding) {
            // Tabs keep the order scorer, assist, tough guy, and missing categories are skipped.
            // With no assist leader there are two tabs, and tough guy sits at position 1.
            val tabs = mutableListOf<Pair<PersonId, RosterModel>>()
            findTopPlayer(item, PersonId.TOP_SCORER)?.let { tabs.add(PersonId.TOP_SCORER to it) }
            findTopPlayer(item, PersonId.TOP_ASSIST)?.let { tabs.add(PersonId.TOP_ASSIST to it) }
            findTopPlayer(item, PersonId.TOUGH_GUY)?.let { tabs.add(PersonId.TOUGH_GUY to it) }

            statisticsRatingPagerIndicator.setCount(tabs.size)
            playersViewPager.adapter = TeamPlayersPagerAdapter(root.context, tabs, onPlayerClickListener)

            // Removing the old listener first stops rebinding from stacking listeners that point
            // at earlier tab lists.
            pageChangeListener?.let { playersViewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // The position indexes the tabs captured by this bind, which match the adapter
                    // set just above.
                    onPageSelectedListener(tabs[position].second)
                    statisticsRatingPagerIndicator.setSelection(position)
                }
            }.also { playersViewPager.addOnPageChangeListener(it) }
        }
    }

    /**
     * Returns the first player who has an achievement of the given type, so one player can fill
     * several tabs.
     */
    private fun findTopPlayer(items: TeamRosterModel, type: PersonId): RosterModel? {
        return items.players.find {
            it.achievementList.any { stat -> stat.type == type }
        }
    }
}
