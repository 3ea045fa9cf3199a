/*
 * Checks that NewsRepository's tag news flow emits loading, then success with the mapped news and
 * the next-page cursor, or ends in an error when the GraphQL answer has no data. In both cases the
 * request names the tag's source. Each test builds its own repository. Its Apollo client's OkHttp
 * interceptor records the request body and answers with a fixed JSON body, so no request leaves
 * the process. The mapper graph is built by hand. The repository's last argument comes from the
 * global Koin that the Robolectric app starts, which is why Koin is stopped after each test.
 */
package app.network

import app.comments.LoadState
import app.convert.ChildCommentModelDataMapper
import app.convert.CommentModelDataMapper
import app.mapper6.ArticleBlockMapper
import app.mapper6.CaptionMapper
import app.mapper6.ContentItemMapper
import app.mapper6.ElementListMapper
import app.mapper6.IdNameMapper
import app.mapper6.ImageSourceMapper
import app.mapper6.LabelMapper
import app.mapper6.LinkMapper
import app.mapper6.LogoMapper
import app.mapper6.MediaMapper
import app.mapper6.MediaMapper2
import app.mapper6.MetaMapper
import app.mapper6.OptionMapper
import app.mapper6.PhotoMapper
import app.mapper6.PollMapper
import app.mapper6.PostMapper
import app.mapper6.ScoreMapper
import app.mapper6.SimpleMapper
import app.mapper6.SizeMapper
import app.mapper6.TagMapper
import app.mapper6.TagPlayerMapper
import app.mapper6.TagTeamMapper
import app.mapper6.TagTournamentMapper
import app.mapper6.TextBlockMapper
import app.mapper6.TextMapper
import app.mapper6.TitledBlockMapper
import app.mapper6.UnknownMapper
import app.mapper6.ValueMapper
import app.search2.SearchCategory
import app.user.mapper.UserFragmentMapper
import com.apollographql.apollo.ApolloClient
import coroutine.dispatch.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The news of a tag, read through the app's GraphQL client: a page of the backend stand-in's
 * answer becomes the news list with the cursor of the next page.
 */
@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTagPageTest {

    /**
     * Request bodies in the order the interceptor saw them; the tests call single() on it, so each
     * flow must send exactly one request.
     */
    private val sentBodies = mutableListOf<String>()

    /**
     * Every request made through the returned repository gets the same answer with status 200,
     * whatever it asks for.
     */
    private fun repository(answer: String): NewsRepository {
        val apollo = ApolloClient.builder()
            .serverUrl("http://localhost/graphql/hometeam/it/")
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                val buffer = Buffer()
                // The interceptor throws on a request without a body. Copying the body into a
                // Buffer lets it be read as text without sending it, since chain.proceed is never
                // called.
                chain.request().body!!.writeTo(buffer)
                sentBodies.add(buffer.readUtf8())
                // The status is 200 even for the error answer, so the error test depends on the
                // JSON's errors and null data, not on HTTP.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .build()
        // One UserFragmentMapper instance serves both comment mappers and the PostMapper.
        val userMapper = UserFragmentMapper()
        val logoMapper = LogoMapper()
        val imageMapper = ImageSourceMapper()
        // The same ElementListMapper feeds both the titled-block mapper and the article-block
        // mapper.
        val elementListMapper = ElementListMapper(
            ContentItemMapper(LinkMapper(SizeMapper()), TextMapper(SizeMapper()), UnknownMapper())
        )
        // This PollMapper goes both into ArticleBlockMapper and directly into NewsRepository.
        val pollMapper = PollMapper(TextBlockMapper(), OptionMapper(TextBlockMapper()))
        val postMapper = PostMapper(
            PhotoMapper(),
            TagMapper(TagPlayerMapper(logoMapper), TagTeamMapper(logoMapper), TagTournamentMapper(logoMapper)),
            ArticleBlockMapper(
                TitledBlockMapper(elementListMapper), imageMapper, elementListMapper, LabelMapper(),
                ScoreMapper(), MediaMapper(), MetaMapper(), IdNameMapper(),
                pollMapper, CaptionMapper(), SimpleMapper(), MediaMapper2(imageMapper), ValueMapper()
            ),
            CommentModelDataMapper(ChildCommentModelDataMapper(userMapper), userMapper),
            userMapper
        )
        // Unconfined runs the flow's work on the runBlocking thread until its first suspension, so
        // no other dispatcher is needed.
        val dispatchers = object : DispatcherProvider {
            override val dispatcher = Dispatchers.Unconfined
        }
        // The final dependency is resolved from Koin by the constructor parameter's type.
        return NewsRepository(apollo, postMapper, pollMapper, dispatchers, org.koin.core.context.GlobalContext.get().get())
    }

    @After
    fun tearDown() {
        // A Koin left running would make the next test's app fail when it starts Koin again.
        stopKoin()
    }

    @Test
    fun tagPageLoadsItsNewsAndNextCursor() {
        // The page is read from test resources; !! fails at once if the file is missing.
        val answer = javaClass.getResource("/app/network/tag-news-page.json")!!.readText()

        // toList only returns once the flow completes, so the flow has to finish after its last
        // state.
        val states = runBlocking { repository(answer).getTagNewsPage("tag2", source = SearchCategory.TAG).toList() }

        // Exactly two states: no repeated loading, no cached emission.
        assertEquals(listOf(LoadState.LOADING, LoadState.SUCCESS), states.map { it.status })
        val page = states.last()
        assertEquals(listOf("Transfer window opens"), page.data!!.map { it.title })
        // The cursor the view model would pass on to ask for the next page.
        assertEquals("1", page.pageInfo!!.endCursor)
        assertTrue(page.pageInfo!!.hasNextPage)
        // The source enum's name is sent in the query variables as tagSource.
        assertTrue(sentBodies.single().contains("\"tagSource\":\"TAG\""))
    }

    @Test
    fun answerWithoutDataIsAnError() {
        val states = runBlocking {
            // GraphQL errors with null data, delivered under HTTP 200.
            repository("{\"errors\":[{\"message\":\"unknown tag\"}],\"data\":null}")
                .getTagNewsPage("missing", source = SearchCategory.PLAYER).toList()
        }

        val last = states.last()
        assertEquals(LoadState.ERROR, last.status)
        // The error carries the GraphQL error's message text.
        assertEquals("unknown tag", last.error!!.message)
        assertTrue(sentBodies.single().contains("\"tagSource\":\"PLAYER\""))
    }
}
