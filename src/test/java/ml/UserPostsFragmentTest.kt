package ml

import testing.idleUntil
import testing.loadOfflineGateway
import testing.shownTexts
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.blogs.CreateBlogPostItem
import app.feed2.NewsFeedAdapter
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.user.ui.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import okio.Buffer

/**
 * The signed-in user's posts: the fragment asks the blog feed for its first page through the
 * app's GraphQL client; a user with no posts yet gets the create-post row and the empty state, and
 * another user's list is asked for by that user's id and has an empty state of its own; with the
 * gateway unreachable, the user's list shows the no-connection state.
 */
@RunWith(RobolectricTestRunner::class)
class UserPostsFragmentTest {

    /** An empty first page of each list query, by the operation's name. */
    private val noPosts = mapOf(
        "GetCurrentUserBlogPostList" to
            """{"data":{"blogpostQueries":{"__typename":"BlogpostQueries","currentUserBlogPostList":{"__typename":"BlogPostList","list":[]}}}}""",
        "GetBlogPostListByUserId" to
            """{"data":{"blogpostQueries":{"__typename":"BlogpostQueries","blogPostList":{"__typename":"BlogPostList","list":[]}}}}"""
    )

    private val requests = mutableListOf<String>()
    private val bodies = mutableListOf<String>()

    private val apollo: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val operation = request.header("X-APOLLO-OPERATION-NAME").orEmpty()
            requests.add(operation)
            bodies.add(Buffer().also { request.body?.writeTo(it) }.readUtf8())
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(noPosts.getValue(operation).toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    @Before
    fun backend() {
        loadKoinModules(module { single { apollo } })
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun show(fragment: UserPostsFragment): UserPostsFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun ownPostsLoadTheFirstPageAndShowTheCreateRowAndTheEmptyState() {
        val fragment = show(UserPostsFragment())

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as NewsFeedAdapter
        idleUntil { adapter.items.orEmpty().any { it is CreateBlogPostItem } }

        assertEquals(listOf("GetCurrentUserBlogPostList"), requests)
        assertTrue(adapter.items!!.single() is CreateBlogPostItem)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.first_include).visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.second_include).visibility)
    }

    @Test
    fun ownPostsNextPageAddsNoSecondCreateRow() {
        val fragment = show(UserPostsFragment())
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as NewsFeedAdapter
        idleUntil { adapter.items.orEmpty().any { it is CreateBlogPostItem } }

        // Page 2, as the list asks for it once its last post is bound.
        GlobalContext.get().get<TeamPresenter> { parametersOf(null, fragment) }.loadPaginatedItems(2)
        idleUntil { requests.size == 2 }
        // The empty page's answer reaches the list on the main thread within this wait.
        idleUntil(2_000) { adapter.items.orEmpty().size > 1 }

        assertTrue(bodies.last().contains("\"page\":2"))
        assertTrue(adapter.items!!.single() is CreateBlogPostItem)
    }

    @Test
    fun anotherUsersPostsAskForThatUsersListAndShowTheirEmptyState() {
        val fragment = show(UserPostsFragment.newInstance("u1"))

        val empty = fragment.requireView().findViewById<View>(R.id.second_include)
        idleUntil { empty.visibility == View.VISIBLE }

        assertEquals(listOf("GetBlogPostListByUserId"), requests)
        assertTrue(bodies.single().contains("u1"))
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.first_include).visibility)
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as NewsFeedAdapter
        assertTrue(adapter.items.orEmpty().isEmpty())
    }

    @Test
    fun ownPostsWithTheGatewayUnreachableShowTheNoConnectionState() {
        loadOfflineGateway()
        val fragment = show(UserPostsFragment())

        val error = fragment.requireView().findViewById<View>(R.id.header)
        assertTrue(idleUntil { error.visibility == View.VISIBLE })
        assertTrue(shownTexts(error).contains(fragment.getString(etalon.sports.ru.base.R.string.error_network)))
    }
}
