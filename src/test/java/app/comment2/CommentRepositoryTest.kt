/*
 * Checks the comment-list query that CommentRepository.getCommentList sends, and what it returns
 * when the request fails. The ApolloClient's OkHttp interceptor records each request body and then
 * throws an IOException, so every network call fails after its variables are captured. A local
 * data source logs which read method the repository picks and always answers with the one cached
 * entity. Each test builds a fresh repository from real mappers, parses the recorded GraphQL body
 * with Gson to check the sent variables, and checks that the result triple carries the cached list
 * together with the error.
 */
package app.comment2

import app.comment.CommentEntity
import app.convert.CommentEntityDataMapper
import app.convert.CommentListEntityDataMapper
import app.convert.CommentPageEntityDataMapper
import app.convert.CommentWithParentEntityDataMapper
import app.convert.ResponseMapper
import app.convert.UserListEntityDataMapper
import app.user.entity.UserEntity
import app.user.mapper.UserShortEntityMapper
import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonParser
import comments.CommentsLocalDataSource
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.Single
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * The comment list of a news item: the query's paging and sort arguments, and the cached page
 * returned with the error when the backend can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class CommentRepositoryTest {

    /**
     * Filled by the interceptor, one string per attempted request; the tests expect exactly one,
     * through single().
     */
    private val sentBodies = mutableListOf<String>()

    private val offlineApollo: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val buffer = Buffer()
            // The body is copied into an okio Buffer before the throw, so the variables reach the
            // test even though no response ever comes back; the non-null assertion expects every
            // request here to carry a body.
            chain.request().body!!.writeTo(buffer)
            sentBodies.add(buffer.readUtf8())
            throw IOException("offline")
        }.build())
        .build()

    private val cached = CommentEntity(
        id = "c1", newsId = "n1", objectType = ObjectType.NEWS, time = 1500L, text = "cached",
        user = UserEntity("u1", "user", null, 1, emptyList(), null),
        inputChildCommentList = null, threadId = null, threadCommentsCount = 0,
        isEdited = false, isDeleted = false
    )

    /**
     * Names of the local read methods called, in order, so a test can tell which cache query the
     * repository fell back to.
     */
    private val cacheReads = mutableListOf<String>()

    private val localDataSource = object : CommentsLocalDataSource {
        override fun cache(comments: List<CommentEntity>) {}
        override fun getBestCommentsFrom(newsId: String, objectType: ObjectType, time: Long, rating: Int) =
            read("bestFrom")
        override fun getBestComments(newsId: String, objectType: ObjectType, time: Long) = read("best")
        override fun getNewestComments(newsId: String, objectType: ObjectType, time: Long) = read("newest")
        override fun getOldestComments(newsId: String, objectType: ObjectType, time: Long) = read("oldest")
        private fun read(name: String): Single<List<CommentEntity>> {
            cacheReads.add(name)
            return Single.just(listOf(cached))
        }
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Wires the UserShortEntityMapper and CommentEntityDataMapper chain used for pages, single
     * comments and child lists; a new instance per test keeps no state between tests.
     */
    private fun repository(): CommentRepository {
        val userMapper = UserShortEntityMapper()
        val childListMapper = CommentListEntityDataMapper(CommentEntityDataMapper(userMapper), ResponseMapper())
        val commentMapper = CommentWithParentEntityDataMapper(userMapper, childListMapper)
        return CommentRepository(
            localDataSource, offlineApollo, CommentPageEntityDataMapper(commentMapper, ResponseMapper()),
            commentMapper, childListMapper, CommentEntityDataMapper(userMapper), UserListEntityDataMapper(userMapper)
        )
    }

    @Test
    fun firstPageAsksForTwentyNewestAndFallsBackToTheCacheWithTheError() {
        // Null as the third argument, 0L as time and -1 as count make a first-page request: the
        // test expects a limit of 20 and no ctime or rating variable.
        val (pageInfo, comments, error) = repository()
            .getCommentList(ObjectType.NEWS, "n1", null, CommentSort.NEWEST, 0L, -1)
            .blockingGet()

        val variables = JsonParser.parseString(sentBodies.single()).asJsonObject["variables"].asJsonObject
        assertEquals("NEWS", variables["objectClass"].asString)
        assertEquals("n1", variables["objectId"].asString)
        assertEquals("NEWEST", variables["sort"].asString)
        assertEquals(20, variables["limit"].asInt)
        // The keys must be absent, not null: the query leaves out any paging value it has none
        // for.
        assertFalse(variables.has("ctime"))
        assertFalse(variables.has("rating"))

        assertNull("a cached page carries no page info", pageInfo)
        assertEquals(listOf(cached), comments)
        assertNotNull(error)
        // The NEWEST sort with no cursor reads getNewestComments, and no other read happens.
        assertEquals(listOf("newest"), cacheReads)
    }

    @Test
    fun bestPageWithTimeAndCountSendsThemAndReadsTheCacheFromThatRating() {
        // With BEST, time 1500 and count 7, ctime goes out as the string "1500" and rating as 7,
        // and the cache is read from that rating through getBestCommentsFrom rather than
        // getBestComments.
        val (_, comments, _) = repository()
            .getCommentList(ObjectType.NEWS, "n1", null, CommentSort.BEST, 1500L, 7)
            .blockingGet()

        val variables = JsonParser.parseString(sentBodies.single()).asJsonObject["variables"].asJsonObject
        assertEquals("BEST", variables["sort"].asString)
        assertEquals("1500", variables["ctime"].asString)
        assertEquals(7, variables["rating"].asInt)
        assertEquals(listOf(cached), comments)
        assertEquals(listOf("bestFrom"), cacheReads)
    }
}
