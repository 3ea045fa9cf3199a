/*
 * Resolves the news and blogs sections and the news list store from the app's Koin graph. The
 * GraphQL client is replaced by one that gives every request the same answer and records each
 * request body. The tests check which query each tab sends, by the operation name in the body, the
 * cursor the next-page request carries, when paging stops, and how an answer holding only errors
 * ends the load. awaitEnd waits on the main looper for isLoadTaskInProgress(false) before any
 * assertion.
 */
package feed2

import ads.AdsInteractor
import android.content.Intent
import android.os.Looper
import app.auth2.ReactionInteractor
import app.device.Optional
import app.model.NewsModel
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.api.error.ServerErrorException
import etalon.tribuna.com.enums.ObjectType
import feed.FeedView
import io.reactivex.Single
import moderation.ModerationAction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reaction.UserReaction

/**
 * The news feed section, as the app's feed module builds it: its presenter loads a page of news through the feed's list store, source
 * and repository into the app's GraphQL client, and hands the news to its view.
 */
@RunWith(RobolectricTestRunner::class)
class FeedPresenterTest {

    /**
     * Holds the request bodies in the order they were sent. Tests read it by index, or with
     * single() to check the query and that only one request was made.
     */
    private val sentBodies = mutableListOf<String>()

    private fun apollo(answer: String): ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val buffer = Buffer()
            // The request body is written into an okio Buffer and read back as UTF-8, so its query
            // text can be matched later.
            chain.request().body!!.writeTo(buffer)
            sentBodies.add(buffer.readUtf8())
            // The response is built without chain.proceed, so nothing reaches the network and
            // every operation receives the same answer.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    private val noAds = object : AdsInteractor {
        override fun getBetAndWatchAd() = Single.just(Optional.empty<ads2.CustomAdNativeModel>())
        override fun getCommentAdWithPosition() = Single.just(Pair(Optional.empty<ads2.CustomAdNativeModel>(), -1))
        override fun getChatAd() = Single.just(Optional.empty<ads2.CustomAdNativeModel>())
        override fun insertNativeAds(adPosition: Int, adInterval: Int, data: List<Any>) = Pair(data, null)
        override fun getAdVideoHtml(appName: String, appId: String, getIdWithContext: () -> String) =
            Single.just(Pair("", true))
        override fun getClickableImageAd() = Single.just(Optional.empty<ads2.CustomAdNativeModel>())
        override fun getCommentAd() = Single.just(Optional.empty<ads2.CustomAdNativeModel>())
    }

    /**
     * A reaction ends in an UnsupportedOperationException error instead of a request.
     */
    private val noReactions = object : ReactionInteractor {
        override fun react(
            type: ModerationAction, inputObjectType: ObjectType, inputReactObjectId: String,
            inputReactionType: UserReaction, dislikeCount: Int
        ) = Single.error<Triple<app.reaction.ReactModel, UserReaction, Int>>(UnsupportedOperationException())
    }

    /**
     * Keeps the last shown list and the load's outcome; the other callbacks do nothing.
     */
    private class FeedSectionView : SectionParams {
        var feed: List<Any>? = null
        var error: Throwable? = null
        var finished = false

        override fun showFeed(feedList: List<Any>) {
            feed = feedList
        }
        override fun onLoadFinished(isEmpty: Boolean, error: Throwable?) {
            // The error is kept only when the load ended empty, which is the case the error test
            // checks.
            if (isEmpty) this.error = error
        }
        override fun isLoadTaskInProgress(isLoading: Boolean) {
            // Only isLoadTaskInProgress(false) sets finished, which awaitEnd polls.
            if (!isLoading) finished = true
        }
        override fun openAppStore(appId: String) {}
        override fun onTrackEvent(event: Map<String, Any?>?) {}
        override fun updateItem(position: Int) {}
        override fun removeItem(position: Int) {}
        override fun onStartIntent(intent: Intent) {}
        override fun shareContent(contentId: String, title: String?, url: String?, shareUrl: String) {}
        override fun onRateAction(typeAction: ModerationAction, data: Map<String, Any>?) {}
        override fun onServerError(error: ServerErrorException) {}
        override fun confirmBlock(objectId: String) {}
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /** The app's feed module, with the GraphQL client answering [answer] and no ads or reactions. */
    private fun useApollo(answer: String) {
        loadKoinModules(module {
            single<ApolloClient> { apollo(answer) }
            single<AdsInteractor> { noAds }
            single<ReactionInteractor> { noReactions }
        })
    }

    private fun refresh(answer: String, tab: FeedType?): FeedSectionView {
        useApollo(answer)
        val view = FeedSectionView()
        // The section is resolved under the NEWS qualifier with the view and the tab as
        // parameters. A null tab is the plain news feed, which asks for GetNewsListByDate.
        // refreshFeed then starts the first page.
        GlobalContext.get().get<Section>(named(feed.FeedType.NEWS)) { parametersOf(view, tab) }.refreshFeed()
        awaitEnd(view)
        return view
    }

    private fun awaitEnd(view: FeedSectionView) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!view.finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the page request ends", view.finished)
    }

    @Test
    fun newsTabShowsTheLatestNews() {
        // The page comes from the test resource /feed2/news-page.json; !! fails the test at once
        // if the resource is missing.
        val answer = javaClass.getResource("/feed2/news-page.json")!!.readText()

        val view = refresh(answer, null)

        assertEquals(listOf("Transfer window opens"), view.feed!!.map { (it as NewsModel).title })
        // single() also fails unless exactly one request was sent.
        assertTrue(sentBodies.single().contains("GetNewsListByDate"))
    }

    @Test
    fun funTabAsksForTheFunNews() {
        val answer = javaClass.getResource("/feed2/news-page.json")!!.readText()

        val view = refresh(answer, FeedType.FUN_NEWS_TAB)

        assertEquals(1, view.feed!!.size)
        // The fun tab sends a different operation, getFunNewsListFromNetwork, even though the
        // answer is the same.
        assertTrue(sentBodies.single().contains("getFunNewsListFromNetwork"))
    }

    @Test
    fun nextPageStartsAfterTheLastNewsOfThePreviousOne() {
        val answer = javaClass.getResource("/feed2/news-page.json")!!.readText()
            .replace("\"hasNextPage\":true", "\"hasNextPage\":false")
        useApollo(answer)
        // The store is resolved directly rather than through a section, so the test drives it
        // synchronously with blockingGet.
        val store = GlobalContext.get().get<FeedView<NewsModel>>(named(feed.FeedType.NEWS))
        // An empty section must allow loading before any page has come.
        assertTrue("an empty section can load", store.canLoadMore())

        store.refreshFeed(null, null).blockingGet()
        val feed = store.getNextPageFeedList().blockingGet()

        assertEquals(2, feed.size)
        // sentBodies[1] is the second request, the next page, and its variables must carry date as
        // the string "1766996400" taken from the first page's answer.
        assertTrue(sentBodies[1].contains("\"date\":\"1766996400\""))
        assertTrue("the last page ends the paging", !store.canLoadMore())
    }

    @Test
    fun blogsSectionAsksForTheBlogPosts() {
        // An answer with only errors is enough here, since only the request is checked and the
        // load still ends, which lets awaitEnd return.
        useApollo("{\"errors\":[{\"message\":\"blogs down\"}],\"data\":null}")
        val view = FeedSectionView()

        // The blogs section is resolved with the view as its only parameter.
        GlobalContext.get().get<Section>(named(feed.FeedType.BLOGS)) { parametersOf(view) }.refreshFeed()
        awaitEnd(view)

        assertTrue(sentBodies.single().contains("GetBlogsListByDate"))
    }

    @Test
    fun answerWithoutDataEndsTheLoadWithItsError() {
        // data is null, so there is no page. The answer's error message must reach onLoadFinished
        // as the error, with isEmpty true, and showFeed must never be called.
        val view = refresh("{\"errors\":[{\"message\":\"feed down\"}],\"data\":null}", null)

        assertEquals(null, view.feed)
        assertNotNull(view.error)
        assertEquals("feed down", view.error!!.message)
    }
}
