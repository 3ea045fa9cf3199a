package etalon.sports.ru.match.presentation.screen

import app.activity.FragmentHostActivity
import app.match2.Callback
import com.google.android.material.tabs.TabLayout
import etalon.sports.ru.match.R

/**
 * A match, opened with its id, season and teams. The summary's "Full statistics" (its Callback)
 * opens the Statistics tab.
 */
class MatchActivity : FragmentHostActivity("etalon.sports.ru.match.presentation.screen.MatchFragment", "match"), Callback {

    override fun onDone() {
        findViewById<TabLayout>(R.id.matchTabs).run { selectTab(getTabAt(1)) }
    }
}
