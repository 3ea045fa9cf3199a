package feed2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedAdapter
import com.google.android.material.tabs.TabLayout
import etalon.sports.ru.main.R as MainR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlogsFeedFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun bottomNavigationOpensTheBlogsFeed() {
        // The feed item shows the feed container; the blogs feed is its second tab.
        val container = FeedContainerFragmentTest.openFeedContainer()
        container.requireView().findViewById<TabLayout>(MainR.id.g).getTabAt(1)!!.select()

        val fragment = FeedContainerFragmentTest.idleUntil { container.childFragmentManager.fragments.firstOrNull { it is BlogsFeedFragment && it.isResumed } }
        // The feed's list is on screen, bound to the feed adapter.
        val feedList = fragment.requireView().findViewById<RecyclerView>(MainR.id.v)
        assertEquals(View.VISIBLE, feedList.visibility)
        assertTrue(feedList.adapter is FeedAdapter)
    }
}
