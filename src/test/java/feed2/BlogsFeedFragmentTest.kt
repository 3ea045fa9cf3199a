/*
 * Opens the blogs feed through FeedContainerFragmentTest's helpers and checks the feed list, then
 * follows a feed row to BlogPostActivity. The second test loads an offline gateway and an
 * in-memory BlogLocalDataSource into Koin. It pushes the post, mapped by the app's ArticleMapper,
 * into the feed with showFeed, clicks the row and builds the started activity from the captured
 * intent. Rows and screen content are found by their visible text, which textsOf collects from
 * every TextView under a view.
 */
package feed2

import testing.offlineGateway
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.PublicationStatus
import app.comment.CommentEntity
import app.content.BlockBodyEntity
import app.content.BlogPhotoEntity
import app.content.MetaInfoPhotoEntity
import app.content.BlogEntity
import app.content.SubtitleEntity
import app.content.TopCommentListEntity
import app.user.entity.UserEntity
import blog.BlogLocalDataSource
import io.reactivex.Single
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import app.mapper6.ArticleMapper
import org.koin.dsl.module
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.blogs.BlogPostActivity
import etalon.tribuna.com.enums.ObjectType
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
import reaction.UserReaction
import etalon.sports.ru.blogs.R as BlogsR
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
        // The list must be visible, not just present in the layout.
        assertEquals(View.VISIBLE, feedList.visibility)
        assertTrue(feedList.adapter is StatTeamStandingFragment)
    }

    @Test
    fun aPostOfTheBlogsFeedOpensTheBlogPostScreen() {
        // The backend can't be reached: the post comes from the local cache.
        loadKoinModules(module {
            single { offlineGateway() }
            // Koin hands this in-memory source to the blog post screen, which is where that
            // screen's post comes from in this test.
            single<BlogLocalDataSource> { cachedPost }
        })
        val fragment = FeedContainerFragmentTest.openBlogsFeed()
        val activity = fragment.requireActivity()

        // The post shows as a blog post row, and a click on it opens the post.
        fragment.showFeed(listOf(GlobalContext.get().get<ArticleMapper>().mapNonNull(post)))
        // The row is searched for by its title text, not by its position.
        val feedList = fragment.requireView().findViewById<RecyclerView>(MainR.id.v)
        // On each try the list is measured and laid out at 1080 by 1920 so that RecyclerView
        // creates its child views. The block gives the first child whose texts include the title,
        // or null while there is none.
        val row = FeedContainerFragmentTest.idleUntil {
            feedList.measure(0, 0)
            feedList.layout(0, 0, 1080, 1920)
            (0 until feedList.childCount).map { feedList.getChildAt(it) }.firstOrNull { "My first post" in textsOf(it) }
        }
        // The click goes to the row's content view, not to the row itself.
        row.findViewById<View>(BlogsR.id.ltBlogPostContent).performClick()

        // Robolectric records the started intent instead of launching anything, so the intent can
        // be checked and then used to build the screen by hand.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BlogPostActivity::class.java.name, intent.component!!.className)
        // The post id travels as the "id" extra, here "b1".
        assertEquals("b1", intent.getStringExtra("id"))
        val post = Robolectric.buildActivity(BlogPostActivity::class.java, intent).setup().get()
        val postList = post.findViewById<RecyclerView>(BlogsR.id.blogPostList)
        val deadline = System.currentTimeMillis() + 10_000
        // The post loads asynchronously, so the test waits up to 10 seconds for the adapter to get
        // items, sleeping 20 ms and then idling the main looper each round.
        while (postList.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The list is laid out again so that its filled rows exist as child views before their
        // texts are read.
        postList.measure(0, 0)
        postList.layout(0, 0, 1080, 1920)
        val texts = (0 until postList.childCount).flatMap { textsOf(postList.getChildAt(it)) }
        // The screen must show the title, the author's name "user", the subtitle block, the
        // comment's text and "All comments". The texts found are the failure message, so a failure
        // shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("My first post", "user", "Half time", "Nice post", "All comments")))
    }

    /**
     * Walks the view tree depth first: a TextView gives its text, a ViewGroup gives its children's
     * texts in order, and any other view gives nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The post has one subtitle block, no photo URL and no tags, and one top comment by a second
     * user, which matches commentsCount = 1.
     */
    private val post = BlogEntity(
            id = "b1", title = "My first post", publicationTime = 1500L, structuredDescription = null,
            structuredBody = arrayListOf(BlockBodyEntity("subtitle", null, SubtitleEntity("Half time", 2))),
            author = UserEntity("u1", "user", null, 1, emptyList(), null),
            photo = BlogPhotoEntity("", MetaInfoPhotoEntity(0, 0)), tags = arrayListOf(),
            topLevelCommentList = TopCommentListEntity(arrayListOf(CommentEntity("c1", "b1", ObjectType.BLOGPOST, 1600L,
                "Nice post", user = UserEntity("u2", "reader", null, 1, emptyList(), null), inputChildCommentList = null,
                threadId = null, threadCommentsCount = 0, isEdited = false, isDeleted = false))),
            commentsCount = 1, likesCount = 3,
            userReaction = UserReaction.NONE, url = "/blog/b1", status = PublicationStatus.PUBLISHED
        )

    /**
     * Answers reads from the single post: getBlogById gives it only when the id is "b1", and an
     * empty list otherwise. Writes are ignored, and load always gives an empty page.
     */
    private val cachedPost = object : BlogLocalDataSource {
        override suspend fun getBlogById(id: String) = listOf(post).filter { it.id == id }
        override fun insert(blog: BlogEntity) {}
        override fun load(lastModifiedTime: Long, pageSize: Int): Single<List<BlogEntity>> = Single.just(emptyList())
        override fun save(blogs: List<BlogEntity>) {}
    }
}
