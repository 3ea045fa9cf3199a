package feed2

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlogsFeedFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun bottomNavigationOpensTheBlogsFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_blogs
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(MainR.id.a)
        assertTrue(fragment is BlogsFeedFragment)
        // The feed's list is on screen, bound to the feed adapter.
        val feedList = fragment!!.requireView().findViewById<RecyclerView>(MainR.id.v)
        assertEquals(View.VISIBLE, feedList.visibility)
        assertTrue(feedList.adapter is FeedAdapter)
    }
}
