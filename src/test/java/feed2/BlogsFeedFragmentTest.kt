package feed2

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedAdapter
import app.model.NewsModel
import etalon.sports.ru.blogs.BlogPostActivity
import etalon.sports.ru.main.R as MainR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reaction.UserReaction
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.news.R as NewsR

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
        val fragment = FeedContainerFragmentTest.openBlogsFeed()
        // The feed's list is on screen, bound to the feed adapter.
        val feedList = fragment.requireView().findViewById<RecyclerView>(MainR.id.v)
        assertEquals(View.VISIBLE, feedList.visibility)
        assertTrue(feedList.adapter is FeedAdapter)
    }

    @Test
    fun aPostOfTheBlogsFeedOpensTheBlogPostScreen() {
        val fragment = FeedContainerFragmentTest.openBlogsFeed()
        val activity = fragment.requireActivity()

        fragment.showFeed(listOf(NewsModel(
            id = "b1", title = "My first post", source = "blog", author = "user", authorProfile = null,
            link = null, advertisement = false, url = "/blog/b1", isEditorial = false, isUgc = true,
            ugcType = null, userReaction = UserReaction.NONE, likesCount = 0,
        )))
        shadowOf(Looper.getMainLooper()).idle()
        val feedList = fragment.requireView().findViewById<RecyclerView>(MainR.id.v)
        feedList.measure(0, 0)
        feedList.layout(0, 0, 1080, 1920)
        feedList.getChildAt(0).findViewById<View>(NewsR.id.ltNewsContent).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BlogPostActivity::class.java.name, intent.component!!.className)
        assertEquals("b1", intent.getStringExtra("id"))
        // The tree holds no blog post screen: the post's activity opens with its frame alone.
        val post = Robolectric.buildActivity(BlogPostActivity::class.java, intent).setup().get()
        assertNotNull(post.findViewById<View>(BaseR.id.fragment_host_container))
    }
}
