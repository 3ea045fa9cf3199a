/*
 * Backs a ViewPager with a replaceable set of titled fragment pages. setPages rewrites two
 * parallel lists and notifies the pager, which then reads counts, fragments and titles back by
 * position.
 */
package app.tagfeed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.activity.BaseFragment

/**
 * Only the visible fragment is resumed; off-screen pages stay at most started.
 */
class TabPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(
    manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * setPages keeps this list index-aligned with fragments, so getPageTitle(i) names getItem(i).
     */
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<BaseFragment>()

    /**
     * Returns the stored instance; an out-of-range position throws.
     */
    override fun getItem(position: Int): BaseFragment = fragments[position]

    // Makes the pager recreate its pages after every notifyDataSetChanged
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun setPages(pageList: List<Pair<String, BaseFragment>>) {
        titles.clear()
        fragments.clear()
        for (page in pageList) {
            titles.add(page.first)
            fragments.add(page.second)
        }
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
