/*
 * Serves titled fragment tabs to a ViewPager from two parallel lists that setPages fills, so
 * position i maps to titles[i] and fragmentList[i].
 */
package list.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.activity.BaseFragment

class MatchTabsAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = ArrayList<BaseFragment>()
    private val titles = ArrayList<String>()

    /**
     * Appends rather than replaces, so a second call adds its pages after the existing ones.
     */
    fun setPages(pageList: List<Pair<String, BaseFragment>>) {
        for (page in pageList) {
            titles.add(page.first)
            fragmentList.add(page.second)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): BaseFragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
