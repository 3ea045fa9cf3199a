/*
 * Feeds a ViewPager from two parallel lists, fragments and their tab titles, keeping only the
 * visible fragment resumed.
 */
package app.feed2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.activity.BaseFragment

class TabsPagerAdapter(
    manager: FragmentManager
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = ArrayList<BaseFragment>()

    private val titles = ArrayList<String>()

    override fun getItem(position: Int): BaseFragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Appends after any existing pages instead of replacing them; each pair's title and fragment
     * end up at the same index.
     */
    fun setPages(pageList: List<Pair<String, BaseFragment>>) {
        for(page in pageList) {
            titles.add(page.first)
            fragmentList.add(page.second)
        }

        notifyDataSetChanged()
    }
}
