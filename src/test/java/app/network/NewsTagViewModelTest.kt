/*
 * Drives NewsTagViewModel through a real NewsRepository whose Apollo client answers from an
 * interceptor. Vote mutations get VOTE_ANSWER, and every other request, first page or next page
 * alike, gets the tag page JSON. Mappers and the view model's other dependencies come from the
 * Koin that the Robolectric app starts. Each test keeps LiveData observed, starts a request, then
 * polls with idleUntil until the LiveData reaches SUCCESS, and reads the recorded bodies
 * afterwards.
 */
package app.network

import testing.idleUntil
import androidx.lifecycle.LiveData
import app.comments.LoadState
import app.comments.Resource
import app.mapper6.PollMapper
import app.mapper6.PostMapper
import app.search2.SearchCategory
import com.apollographql.apollo.ApolloClient
import coroutine.dispatch.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The tag feed's view model over the app's news repository, against a GraphQL client whose
 * answers are canned: the tag's first page, its next pages and poll votes.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTagViewModelTest {

    /**
     * Adds are synchronized because the interceptor can run on a thread other than the test's.
     */
    private val sentBodies = mutableListOf<String>()

    /**
     * Lazy, so the client and view model are built on first use inside a test, when GlobalContext
     * already holds that test's Koin.
     */
    private val viewModel: NewsTagViewModel by lazy {
        val koin = GlobalContext.get()
        val apollo = ApolloClient.builder()
            .serverUrl("http://localhost/graphql/hometeam/it/")
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                val buffer = Buffer()
                chain.request().body!!.writeTo(buffer)
                val body = buffer.readUtf8()
                synchronized(sentBodies) { sentBodies.add(body) }
                // The answer is chosen by operation name: only a body naming Vote gets the poll
                // answer.
                val answer = if (body.contains("\"operationName\":\"Vote\"")) VOTE_ANSWER else tagPage
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .build()
        val dispatchers = object : DispatcherProvider {
            override val dispatcher = Dispatchers.Unconfined
        }
        // The mapper types are named explicitly; the last argument is resolved by its parameter
        // type.
        val repository = NewsRepository(apollo, koin.get<PostMapper>(), koin.get<PollMapper>(), dispatchers, koin.get())
        NewsTagViewModel(repository, koin.get(), koin.get(), koin.get(), koin.get())
    }

    /**
     * Read once per test instance and returned for every non-vote request, so a next page has the
     * same news as the first.
     */
    private val tagPage = javaClass.getResource("/app/network/tag-news-page.json")!!.readText()

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun nextPageComesApartAndLeavesTheFirstPage() {
        // Observing forever keeps both LiveData active for the whole test, so their values can be
        // polled.
        viewModel.tagNewsList.observeForever { }
        viewModel.tagNewsPage.observeForever { }

        viewModel.setTag("tag2", SearchCategory.TAG)
        val first = awaitSuccess(viewModel.tagNewsList)
        // The second request is sent with the first page's cursor, which should appear in its
        // body.
        viewModel.requestTagNewsPage("tag2", first.pageInfo!!.endCursor!!)
        val next = awaitSuccess(viewModel.tagNewsPage)

        assertEquals(listOf("Transfer window opens"), next.data!!.map { it.title })
        // The first page's Resource object is untouched: the next page is published only on
        // tagNewsPage.
        assertSame(first, viewModel.tagNewsList.value)
        // One request for the first page and one for the next; nothing else is sent.
        assertEquals(2, sentBodies.size)
        assertTrue(sentBodies[1].contains("\"endCursor\":\"1\""))
        assertTrue(sentBodies[1].contains("\"tagSource\":\"TAG\""))
    }

    @Test
    fun aTagsListAndFollowStatusAreAskedForWithItsSource() {
        viewModel.tagNewsList.observeForever { }
        viewModel.tagFollowStatus.observeForever { }

        viewModel.setTag("p1", SearchCategory.PLAYER)
        awaitSuccess(viewModel.tagNewsList)

        assertTrue(sentBodies.single().contains("\"tagSource\":\"PLAYER\""))
        // The follow-status Resource echoes the source it was asked with in its inputData.
        assertEquals(SearchCategory.PLAYER, awaitSuccess(viewModel.tagFollowStatus).inputData!!["source"])
    }

    @Test
    fun sameVoteIsSentAgainAndNamesItsNews() {
        val results = mutableListOf<Resource<*>>()
        // Only SUCCESS states are kept, so LOADING emissions do not count towards the awaited
        // sizes.
        viewModel.voteResult.observeForever { if (it.status == LoadState.SUCCESS) results.add(it) }

        viewModel.vote("news-1", "poll-1", "option-1")
        await { results.size == 1 }
        // An identical second vote is not deduplicated; it sends another mutation.
        viewModel.vote("news-1", "poll-1", "option-1")
        await { results.size == 2 }

        assertEquals(2, sentBodies.count { it.contains("\"operationName\":\"Vote\"") })
        // The feed finds the row to update by the news id that the result carries.
        assertEquals("news-1", results.last().inputData!!["newsId"])
        // 3 is VOTE_ANSWER's votesCount, mapped through the view model.
        assertEquals(3, viewModel.mapPollOption(viewModel.voteResult.value!!.data!!).votesCount)
    }

    /**
     * Returns the value current once SUCCESS is seen; !! holds because the status was just read
     * from it.
     */
    private fun <T> awaitSuccess(data: LiveData<Resource<T>>): Resource<T> {
        await { data.value?.status == LoadState.SUCCESS }
        return data.value!!
    }

    /**
     * Fails the test when idleUntil reports that the condition never held.
     */
    private fun await(done: () -> Boolean) = assertTrue(idleUntil(done = done))

    private companion object {
        // A poll option answer; its votesCount of 3 is what the vote test expects after mapping.
        const val VOTE_ANSWER = "{\"data\":{\"votePoll\":{\"__typename\":\"Option\",\"id\":\"option-1\"," +
            "\"text\":\"Yes\",\"votesCount\":3,\"order\":1,\"percents\":75}}}"
    }
}
