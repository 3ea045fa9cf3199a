/*
 * Supplies the pages of a ViewPager, one per match in itemList. Each page is the item view of a
 * freshly created and bound match holder. instantiateItem inflates a layout chosen by the match
 * status, adds the view to the container and returns that same view as the page key.
 * isViewFromObject matches pages by that key, and destroyItem removes it again. The adapter keeps
 * no holder objects; each page view stays wired to its holder through the click listeners set in
 * the holder's init.
 */
package feed.match.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.match.status.MatchStatus
import etalon.sports.ru.extension.inflate as inflateLayout
import etalon.sports.ru.feed.R
import match.center.MatchModel2

class MatchPagerAdapter(
    private val itemList: List<MatchModel2>,
    private val onMatchSmallTeaserListener: (MatchModel2) -> Unit,
    private val onClickBettingListener: (String, MatchStatus) -> Unit,
    private val onClickBettingCustomAdListener: (String) -> Unit
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * The page count follows itemList's size, and instantiateItem indexes the list with the given
     * position directly.
     */
    override fun getCount(): Int = itemList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = itemList[position]
        // Not-started, cancelled and postponed matches get the compact layout with date and time;
        // closed matches and every other status, such as live, get the scored layout.
        val view: View = when (item.status) {
            MatchStatus.NOT_STARTED -> {
                MatchCompactViewHolder(
                    container.inflateLayout(R.layout.item_match_compact_list),
                    onMatchSmallTeaserListener,
                    onClickBettingListener,
                    onClickBettingCustomAdListener
                ).also {
                    it.bind(item)
                }.itemView
            }
            MatchStatus.CANCELLED -> {
                MatchCompactViewHolder(
                    container.inflateLayout(R.layout.item_match_compact_list),
                    onMatchSmallTeaserListener,
                    onClickBettingListener,
                    onClickBettingCustomAdListener
                ).also {
                    it.bind(item)
                }.itemView
            }
            MatchStatus.POSTPONED -> {
                MatchCompactViewHolder(
                    container.inflateLayout(R.layout.item_match_compact_list),
                    onMatchSmallTeaserListener,
                    onClickBettingListener,
                    onClickBettingCustomAdListener
                ).also {
                    it.bind(item)
                }.itemView
            }
            MatchStatus.CLOSED -> {
                ScoredMatchViewHolder(
                    container.inflateLayout(R.layout.item_match_compact_list_scored),
                    onMatchSmallTeaserListener,
                    onClickBettingListener,
                    onClickBettingCustomAdListener
                ).also {
                    it.bind(item)
                }.itemView
            }
            else -> {
                ScoredMatchViewHolder(
                    container.inflateLayout(R.layout.item_match_compact_list_scored),
                    onMatchSmallTeaserListener,
                    onClickBettingListener,
                    onClickBettingCustomAdListener
                ).also {
                    it.bind(item)
                }.itemView
            }
        }
        // The view has to be added to the container here, because the pager only gets back the
        // returned key and destroyItem later removes that same view.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Plain equality against the key works because the key returned from instantiateItem is
        // the page view itself.
        return view == any
    }
}
