/*
 * Runs the article screen against an Apollo client whose OkHttp interceptor answers every request
 * itself. It records each request body in sentBodies and picks the canned answer by operation
 * name: Vote and React get their own, and everything else gets the article. The answers sit in
 * mutable fields, so a test can change one before the request that reads it. openScreen and
 * openNews open NewsActivity through the router, and await idles the looper until a condition
 * holds, failing the test otherwise. Assertions read the CommentAdapter's items, the models behind
 * the rows, as well as the bound views.
 */
package etalon.sports.ru.news.post

import testing.idleUntil
import android.os.Looper
import api.Api
import app.machinelearning.Interaction
import app.machinelearning.RequestMachineLearning
import io.reactivex.Completable
import java.lang.reflect.Proxy
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.LoginRouter
import app.comment3.CommentAdapter
import app.model.ParagraphModel
import app.model.PollModel
import app.model.TwitterModel
import app.content.TwitterEntity
import gallalix.GallaLixSource
import app.news.items.NewsHeaderModel
import app.news.items.NewsStatusModel
import app.news.items.NewsTagModel
import com.apollographql.apollo.ApolloClient
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.content.R as ContentR
import etalon.sports.ru.content.ui.poll.PollGroupView
import etalon.sports.ru.player.R as PlayerR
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
import org.robolectric.shadows.ShadowToast

/**
 * The news route's article screen, against a GraphQL client whose answers are canned: the article
 * (a paragraph and a poll in its body) and poll votes.
 */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    /**
     * The interceptor adds to this list under its monitor, since requests may be sent off the main
     * thread.
     */
    private val sentBodies = mutableListOf<String>()

    /**
     * Test resources are read when the test class is built; !! fails the test at once if a
     * resource cannot be found.
     */
    private val article = javaClass.getResource("/etalon/sports/ru/news/post/news-article.json")!!.readText()

    /**
     * Mutable so a test can make the article request fail and later restore the article, with the
     * next request picking up the new value.
     */
    private var articleAnswer = article

    private var voteAnswer = VOTE_ANSWER

    private val reactAnswer = javaClass.getResource("/etalon/sports/ru/news/post/react.json")!!.readText()

    @Before
    fun cannedGateway() {
        // The client's URL is never reached: the interceptor builds each response itself and never
        // calls chain.proceed.
        val apollo = ApolloClient.builder()
            .serverUrl("http://localhost/graphql/hometeam/it/")
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                val buffer = Buffer()
                chain.request().body!!.writeTo(buffer)
                val body = buffer.readUtf8()
                synchronized(sentBodies) { sentBodies.add(body) }
                val answer = when {
                    body.contains("\"operationName\":\"Vote\"") -> voteAnswer
                    body.contains("\"operationName\":\"React\"") -> reactAnswer
                    else -> articleAnswer
                }
                // Every answer, error answers included, comes back as HTTP 200, so failures reach
                // the app only as GraphQL errors in the body.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .build()
        // Loading this module replaces the app's ApolloClient definition for the rest of the test.
        loadKoinModules(module { single { apollo } })
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun newsRouteShowsTheArticle() {
        val recommended = mutableListOf<RequestMachineLearning>()
        loadKoinModules(module {
            // The proxy stands in for the whole Api: check throws for any method but
            // postRecommender, and each recommender call records its second argument and completes
            // at once.
            single<Api> {
                Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, method, args ->
                    check(method.name == "postRecommender")
                    recommended.add(args[1] as RequestMachineLearning)
                    Completable.complete()
                } as Api
            }
        })
        val list = openNews("n1")
        val items = (list.adapter as CommentAdapter).items!!

        // The header must be the first item; its published value is taken from the item itself so
        // only the title is compared.
        assertEquals(NewsHeaderModel("Derby win at home", items.filterIsInstance<NewsHeaderModel>().single().published), items[0])
        assertEquals(1, items.count { it is ParagraphModel })
        assertEquals("poll1", items.filterIsInstance<PollModel>().single().pollId)
        assertEquals(2, items.filterIsInstance<NewsTagModel>().single().tagList.size)
        assertEquals("n1", items.filterIsInstance<NewsStatusModel>().single().id)
        // Rows must also be laid out, not just held in the adapter.
        assertTrue(list.childCount > 0)
        // The first request asks for the article by the id n1.
        assertTrue(sentBodies.first().contains("\"id\":\"n1\""))
        // Opening the article tells the recommender of its view.
        assertEquals(listOf(Interaction("n1", "NEWS")), recommended.single().sendData.interactions)
    }

    @Test
    fun pollVoteReachesTheViewModelAndShowsItsResult() {
        val list = openNews("n1")
        val items = (list.adapter as CommentAdapter).items!!
        val pollIndex = items.indexOfFirst { it is PollModel }

        pollGroup(list, pollIndex).getChildAt(0).performClick()
        // The test polls the same items list it read before the click, so the vote must show up in
        // that list without the adapter taking a new one.
        await { (items[pollIndex] as PollModel).voteInfo?.votedOption != null }

        // single requires exactly one Vote request, and it must carry poll1 and opt1.
        val vote = sentBodies.single { it.contains("\"operationName\":\"Vote\"") }
        assertTrue(vote.contains("poll1") && vote.contains("opt1"))
        val chosen = pollGroup(list, pollIndex).getChildAt(0) as TextView
        assertTrue(chosen.isSelected)
        // The rows show the answer's share for the vote and the other option's share of the new total.
        assertEquals("Number 10 — 66%", chosen.text.toString())
        assertEquals("Number 9 — 33%", (pollGroup(list, pollIndex).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun aTweetThatCannotBeFetchedLeavesTheRestOfTheArticle() {
        // Every embed fetch yields null here, the case of a tweet that cannot be fetched.
        loadKoinModules(module { factory<GallaLixSource> { object : GallaLixSource { override suspend fun fetchEmbed(statusId: String): TwitterEntity? = null } } })
        // A twitter element with id t1 is put first in the article's structured body before the
        // screen asks for the article.
        articleAnswer = article.replace("\"structuredBody\":[", "\"structuredBody\":[{\"__typename\":\"BodyTopElement\",\"type\":\"twitter\"," +
            "\"raw\":\"\",\"value\":{\"__typename\":\"BodyTwitter\",\"id\":\"t1\"}},")
        val items = (openNews("n1").adapter as CommentAdapter).items!!

        assertEquals(1, items.count { it is ParagraphModel })
        assertEquals("poll1", items.filterIsInstance<PollModel>().single().pollId)
        // The tweet is dropped while the paragraph and the poll around it stay.
        assertEquals(0, items.count { it is TwitterModel })
    }

    private fun openNews(newsId: String): RecyclerView {
        val list = openScreen(newsId).findViewById<RecyclerView>(PlayerR.id.rvNews)
        // Waits until the adapter holds items, so callers always read a filled list.
        await { list.adapter!!.itemCount > 0 }
        return list
    }

    private fun openScreen(newsId: String): View {
        val router = GlobalContext.get().get<LoginRouter>()
        // The activity is opened with the router's news intent and must host NewsFragment in the
        // shared container.
        val activity = Robolectric.buildActivity(NewsActivity::class.java, router.newsIntent(newsId, false)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is NewsFragment)
        return fragment!!.requireView()
    }

    @Test
    fun likeOnTheArticleIsSentAndShowsTheCountThatComesBack() {
        val list = openNews("n1")
        val items = (list.adapter as CommentAdapter).items!!
        val statusIndex = items.indexOfFirst { it is NewsStatusModel }
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list scrolls
        // to the status row and idles first.
        list.scrollToPosition(statusIndex)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(statusIndex)!!.itemView.findViewById<View>(ContentR.id.imageThree).performClick()
        // The test waits for the model to hold 2 likes, the count it expects back from the canned
        // React answer.
        await { (items[statusIndex] as NewsStatusModel).likesCount == 2 }

        val react = sentBodies.single { it.contains("\"operationName\":\"React\"") }
        // The request body is the failure message, to show what was sent.
        assertTrue(react, react.contains("\"objectId\":\"n1\"") && react.contains("\"reactionType\":\"LIKE\""))
        val count = list.findViewHolderForAdapterPosition(statusIndex)!!.itemView.findViewById<TextView>(ContentR.id.titleText)
        assertEquals("2", count.text.toString())
    }

    @Test
    fun failedVoteIsToldAndLeavesThePollOpen() {
        // A GraphQL error body for the vote; its message is expected as the toast text.
        voteAnswer = "{\"errors\":[{\"message\":\"Poll closed\"}]}"
        val list = openNews("n1")
        val items = (list.adapter as CommentAdapter).items!!
        val pollIndex = items.indexOfFirst { it is PollModel }

        pollGroup(list, pollIndex).getChildAt(0).performClick()
        await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Poll closed", ShadowToast.getTextOfLatestToast())
        // A failed vote leaves no voted option on the model and no selected row.
        assertEquals(null, (items[pollIndex] as PollModel).voteInfo?.votedOption)
        assertEquals(false, pollGroup(list, pollIndex).getChildAt(0).isSelected)
    }

    @Test
    fun failedArticleShowsTheErrorStateAndRefreshAsksAgain() {
        // n2 gets an error answer, so the screen must show its error state with no items and no
        // progress.
        articleAnswer = "{\"errors\":[{\"message\":\"No news n2\"}]}"
        val view = openScreen("n2")
        val errorState = view.findViewById<View>(PlayerR.id.zeroLayout)
        val list = view.findViewById<RecyclerView>(PlayerR.id.rvNews)
        await { errorState.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(PlayerR.id.progress).visibility)

        // The article is put back before refresh so the second request succeeds; sentBodies must
        // then hold two requests for n2, the first one and the refresh.
        articleAnswer = article
        errorState.findViewById<View>(BaseR.id.btnRefresh).performClick()
        await { list.adapter!!.itemCount > 0 }

        assertEquals(View.GONE, errorState.visibility)
        assertEquals(2, sentBodies.count { it.contains("\"id\":\"n2\"") })
    }

    /**
     * Scrolls to the poll row and idles so that the row is bound before its PollGroupView is
     * looked up.
     */
    private fun pollGroup(list: RecyclerView, position: Int): PollGroupView {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(ContentR.id.pollGroup)
    }

    /**
     * Fails the test when idleUntil gives up before done returns true.
     */
    private fun await(done: () -> Boolean) = assertTrue(idleUntil(done = done))

    private companion object {
        // The vote's answer: option opt1 with 4 votes at 66 percent, the share the chosen row must
        // show.
        const val VOTE_ANSWER = "{\"data\":{\"votePoll\":{\"__typename\":\"Option\",\"id\":\"opt1\"," +
            "\"text\":\"Number 10\",\"votesCount\":4,\"order\":1,\"percents\":66}}}"
    }
}
