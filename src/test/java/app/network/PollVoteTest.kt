package app.network

import android.os.Looper
import app.comments.LoadState
import app.comments.Resource
import app.content.PollOption
import com.apollographql.apollo.ApolloClient
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/**
 * A vote in the poll of a news item, through the view model the app's Koin modules build, with the
 * backend's answer given by the HTTP client.
 */
@RunWith(RobolectricTestRunner::class)
class PollVoteTest {

    private val voteAnswer = """{"data":{"votePoll":{"__typename":"Option","id":"o1","text":"Yes",
        "votesCount":11,"order":1,"percents":55}}}"""

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun vote(answer: Interceptor): Resource<PollOption> {
        loadKoinModules(module {
            single<ApolloClient> {
                ApolloClient.builder().serverUrl("http://localhost/graphql")
                    .okHttpClient(OkHttpClient.Builder().addInterceptor(answer).build()).build()
            }
        })
        val viewModel = GlobalContext.get().get<NewsDetailViewModel>()
        val results = mutableListOf<Resource<PollOption>>()
        viewModel.voteResult.observeForever { results.add(it) }

        viewModel.vote("n1", "p1", "o1")
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.status != LoadState.LOADING } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return results.last()
    }

    @Test
    fun theChosenOptionComesBackWithItsNewCount() {
        val result = vote { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(voteAnswer.toResponseBody("application/json".toMediaType())).build()
        }

        assertEquals(LoadState.SUCCESS, result.status)
        assertEquals("o1", result.data!!.id)
        assertEquals(11, result.data!!.votesCount)
        assertEquals("p1", result.inputData!!["pollId"])
    }

    @Test
    fun aVoteThatCannotBeSentOfflineIsAnErrorOfThatPoll() {
        val result = vote { throw IOException("offline") }

        assertEquals(LoadState.ERROR, result.status)
        assertNotNull(result.error)
        assertEquals("p1", result.inputData!!["pollId"])
    }
}
