/*
 * Hosts the match pages under a TabLayout, with one tab per entry of pages. Selecting a tab
 * replaces the page container with a new fragment of that entry's class. On first creation the
 * first page is shown. After recreation, the page the fragment manager restored is matched back to
 * its tab by class name.
 */
package etalon.sports.ru.match.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.activity.BaseFragment
import com.google.android.material.tabs.TabLayout
import etalon.sports.ru.match.R

/**
 * The match screen: its pages under tabs. Each page is made by its class name with the screen's
 * arguments (the match id under "id", as the pages' newInstance stores it) and is told when it
 * is shown.
 */
class MatchFragment : Fragment() {

    /**
     * Tab positions index this list. Position 0 is the default page, and position 1 is the tab
     * that MatchActivity.onDone selects.
     */
    private val pages = listOf(
        R.string.match_tab_lineup to "app.match.lineup.MatchLineupFragment",
        R.string.match_summary_label_statistics to "match.statistic.MatchStatisticFragment",
        R.string.match_tab_summary to "app.match.summary.MatchSummaryFragment"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_match, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<TabLayout>(R.id.matchTabs)
        pages.forEach { (title, _) -> tabs.addTab(tabs.newTab().setText(title)) }
        val shownPage = childFragmentManager.findFragmentById(R.id.matchPage)?.javaClass?.name
        // The restored tab is selected before the listener is attached, so selecting it does not
        // replace the restored page. An unknown class gives -1, which is dropped.
        pages.indexOfFirst { it.second == shownPage }.takeIf { it >= 0 }?.let { tabs.getTabAt(it)?.select() }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A recreated screen keeps its restored page instead of building a new one.
        if (savedInstanceState == null) {
            showPage(0)
        }
    }

    private fun showPage(position: Int) {
        // Every page gets the screen's own arguments Bundle, so all pages read the same keys.
        // commitNow attaches the page before notifyChildResumed is called on it.
        val page = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, pages[position].second)
        page.arguments = arguments
        childFragmentManager.beginTransaction().replace(R.id.matchPage, page).commitNow()
        (page as? BaseFragment)?.notifyChildResumed()
    }
}
