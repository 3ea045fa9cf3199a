/*
 * Runs the user screens under Robolectric without a network. Koin's GraphQL client is swapped for
 * one whose OkHttp interceptor records every request body and answers with an empty blog post
 * list. One test builds the user intent through the Koin-provided router, starts UserActivity and
 * polls until a request arrives. The other saves a user in shared preferences before MainActivity
 * starts and then selects the profile item. Koin is stopped after each test so the next App can
 * start it again.
 */
package etalon.sports.ru.user.ui.presentation.screen

import android.content.Context
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import etalon.sports.ru.user.ui.R as UiR
import org.robolectric.RuntimeEnvironment
import profile.authorized.UserAuthorizedFragment
import app.activity.LoginRouter
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.base.ui.R as BaseR
import ml.UserPostsFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The user's pages: another user's page, opened the way a user's name opens it (the router's user
 * intent with the user's id), asks the gateway for that user's posts; the main screen's profile
 * item shows the signed-in user's own profile.
 */
@RunWith(RobolectricTestRunner::class)
class UserActivityTest {

    /**
     * The interceptor adds to this list on the client's call thread while the test thread polls
     * it, so the list must be safe to share across threads.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * The body is copied into a Buffer and read as UTF-8 text, so the assertions can search it for
     * the operation name and variables; body!! requires every request to carry a body.
     */
    private val gateway: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            requests.add(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
            // Every request gets the same 200 answer, whatever the query: an empty blogPostList
            // with the __typename fields the response parser reads.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"blogpostQueries":{"__typename":"BlogpostQueries","blogPostList":{"__typename":"BlogPostList","list":[]}}}}"""
                    .toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    @Before
    fun gateway() {
        // Loaded on top of the modules the App started, so code that asks Koin for an ApolloClient
        // gets this recording client.
        loadKoinModules(module { single { gateway } })
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun userIntentOpensThatUsersPosts() {
        // The intent comes from the same Koin router the app uses, so the test opens the screen
        // exactly the way a tap on a user's name would.
        val intent = GlobalContext.get().get<LoginRouter>().userIntent("u1")

        val activity = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        // The fetch finishes off the main thread, so the test waits up to 20 seconds, idling the
        // main looper every 50 ms so that posted work can run.
        val deadline = System.currentTimeMillis() + 20_000
        while (requests.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is UserPostsFragment)
        // Exactly one request: the screen must fetch the posts only once for one open.
        assertEquals(1, requests.size)
        // Both the query name and the user id "u1" must appear in the request body text.
        assertTrue(requests.single().contains("GetBlogPostListByUserId"))
        assertTrue(requests.single().contains("u1"))
    }

    @Test
    fun signedInProfileItemShowsTheUsersOwnProfile() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the signed-in user is stored before MainActivity is
        // built and reads it.
        app.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE).edit()
            .putString("user", """{"id":"u1","name":"Ivan","roles":[]}""").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Setting the selected item id runs the same selection as a tap; idling afterwards lets
        // the fragment transaction finish.
        activity.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_profile
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(MainR.id.a)!!
        assertTrue(host.childFragmentManager.findFragmentById(UiR.id.A) is UserAuthorizedFragment)
    }
}

