/*
 * Opens the blog post screen from the router's blogPostIntent for post b1, after replacing Koin's
 * GraphQL client with one built by cannedGateway that returns JSON resources from the test
 * classpath. The like test picks the resource by the request's operationName, clicks the like
 * control in the post's status row, and checks both the outgoing React request and the count shown
 * afterwards. The tweet test splices a twitter element into the post's structuredBody and supplies
 * a GallaLixSource that returns a fixed embed, then counts the adapter's item types.
 */
package etalon.sports.ru.blogs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import app.blogs.CommentsAdapter
import app.content.TwitterEntity
import app.model.ParagraphModel
import app.model.TwitterModel
import gallalix.GallaLixSource
import app.news.items.NewsStatusModel
import etalon.sports.ru.content.R as ContentR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.cannedGateway
import testing.idleUntil

/**
 * The blog post route's screen, against a GraphQL client that answers the post and a reaction as
 * the backend stand-in answered them.
 */
@RunWith(RobolectricTestRunner::class)
class BlogPostActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun likeOnThePostIsSentAndShowsTheCountThatComesBack() {
        // Every request body the client receives is appended here; the reads below hold sent's
        // monitor while they look.
        val sent = mutableListOf<String>()
        val client = cannedGateway(sent) { body ->
            val name = if (body.contains("\"operationName\":\"React\"")) "react" else "blog-post"
            javaClass.getResource("/etalon/sports/ru/blogs/$name.json")!!.readText()
        }
        loadKoinModules(module { single { client } })
        val intent = GlobalContext.get().get<LoginRouter>().blogPostIntent("b1")
        val activity = Robolectric.buildActivity(BlogPostActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.blogPostList)
        // The list fills only after the post query is answered, so the adapter's item count is
        // polled.
        assertTrue(idleUntil { list.adapter!!.itemCount > 0 })
        val items = (list.adapter as CommentsAdapter).items!!
        // The status row may lie off screen; scrolling to it and idling the main looper makes
        // RecyclerView bind a holder, so findViewHolderForAdapterPosition below returns one.
        val statusIndex = items.indexOfFirst { it is NewsStatusModel }
        list.scrollToPosition(statusIndex)
        shadowOf(Looper.getMainLooper()).idle()

        list.findViewHolderForAdapterPosition(statusIndex)!!.itemView.findViewById<View>(ContentR.id.imageThree).performClick()

        // The model object is polled rather than the view, so the count from the React answer must
        // be written into the same NewsStatusModel the adapter holds.
        assertTrue(idleUntil { (items[statusIndex] as NewsStatusModel).likesCount == 2 })
        // single fails if React was sent zero times or more than once. Its body must name the
        // BLOGPOST type and id b1, and the body itself is the failure message.
        val react = synchronized(sent) { sent.single { it.contains("\"operationName\":\"React\"") } }
        assertTrue(react, react.contains("\"objectType\":\"BLOGPOST\"") && react.contains("\"objectId\":\"b1\""))
        val count = list.findViewHolderForAdapterPosition(statusIndex)!!.itemView.findViewById<TextView>(ContentR.id.titleText)
        assertEquals("2", count.text.toString())
    }

    @Test
    fun aPostWithATweetShowsTheTweetBesideItsText() {
        val client = cannedGateway(mutableListOf()) {
            // The spliced element becomes the first entry of structuredBody. The trailing comma
            // keeps the JSON valid only if the resource's array already has at least one entry.
            javaClass.getResource("/etalon/sports/ru/blogs/blog-post.json")!!.readText().replace("\"structuredBody\":[",
                "\"structuredBody\":[{\"__typename\":\"BodyTopElement\",\"type\":\"twitter\",\"raw\":\"\",\"value\":{\"__typename\":\"BodyTwitter\",\"id\":\"t1\"}},")
        }
        loadKoinModules(module {
            single { client }
            // The tweet's embed comes from this object: fetchEmbed returns an entity with the
            // requested id and fixed HTML.
            factory<GallaLixSource> { object : GallaLixSource { override suspend fun fetchEmbed(statusId: String) = TwitterEntity(statusId, "<p>tweet</p>") } }
        })
        val intent = GlobalContext.get().get<LoginRouter>().blogPostIntent("b1")
        val list = Robolectric.buildActivity(BlogPostActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.blogPostList)

        assertTrue(idleUntil { list.adapter!!.itemCount > 0 })
        val items = (list.adapter as CommentsAdapter).items!!
        // Exactly one TwitterModel, from the spliced element, while the post's own text still
        // yields paragraph items.
        assertEquals(1, items.count { it is TwitterModel })
        assertTrue(items.any { it is ParagraphModel })
    }
}
