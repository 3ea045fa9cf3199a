/*
 * Robolectric tests of the blog interactor and repository taken from the app's Koin container. The
 * gateway is swapped for an offline one, and the local data source for the in-memory one below.
 * That data source holds one cached post and records each page read, so the tests can check both
 * what is returned and what was asked of the cache.
 */
package app.blogs

import testing.offlineGateway
import app.comments.LoadState
import app.common.PublicationStatus
import app.content.BlogEntity
import app.content.TopCommentListEntity
import app.user.entity.UserEntity
import blog.BlogLocalDataSource
import blogpost.BlogPostInteractor
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import io.reactivex.Single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import reaction.UserReaction

/**
 * A blog post, read through the blog module that the app starts: when the backend can't be
 * reached, the post and the blog list come from the local cache, and delete and vote report the
 * error.
 */
@RunWith(RobolectricTestRunner::class)
class BlogPostTest {

    private val offlineApollo: ApolloClient = offlineGateway()

    /**
     * The only cached post, with id b1.
     */
    private val cached = BlogEntity(
        id = "b1", title = "cached post", publicationTime = 1500L, structuredBody = arrayListOf(),
        structuredDescription = null, author = UserEntity("u1", "user", null, 1, emptyList(), null),
        photo = null, tags = arrayListOf(), topLevelCommentList = TopCommentListEntity(),
        commentsCount = 2, likesCount = 3, userReaction = UserReaction.NONE, url = "/blog/b1",
        status = PublicationStatus.PUBLISHED
    )

    /**
     * Each load call, recorded as (lastModifiedTime, pageSize).
     */
    private val pageReads = mutableListOf<Pair<Long, Int>>()

    private val localDataSource = object : BlogLocalDataSource {
        // Any id other than b1 gives an empty list.
        override suspend fun getBlogById(id: String) = listOf(cached).filter { it.id == id }
        override fun insert(blog: BlogEntity) {}
        override fun load(lastModifiedTime: Long, pageSize: Int): Single<List<BlogEntity>> {
            pageReads.add(lastModifiedTime to pageSize)
            return Single.just(listOf(cached))
        }
        override fun save(blogs: List<BlogEntity>) {}
    }

    @Before
    fun offline() {
        // Runs before each test, after the app has started Koin, so the interactor and repository
        // get these two definitions.
        loadKoinModules(module {
            single { offlineApollo }
            single<BlogLocalDataSource> { localDataSource }
        })
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * A getter, so each use reads the Koin started for the current test.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun blogPostComesFromTheCacheWhenOffline() = runBlocking {
        val states = koin.get<BlogPostInteractor>().getBlogPostById("b1").toList()

        // A loading state is emitted before the cached result.
        assertEquals(listOf(LoadState.LOADING, LoadState.SUCCESS), states.map { it.status })
        assertEquals("cached post", states.last().data?.title)
    }

    @Test
    fun unknownPostOfflineIsAnError() = runBlocking {
        // With no cached post for this id, the network error is the outcome.
        val last = koin.get<BlogPostInteractor>().getBlogPostById("other").toList().last()

        assertEquals(LoadState.ERROR, last.status)
        assertTrue(last.error is ApolloNetworkException)
    }

    @Test
    fun blogListOfflineGivesCachedPostsWithTheErrorAndNoNextPage() {
        val (posts, nextPage, error) = koin.get<BlogsRepository>()
            .getBlogsList(page = 1, pageSize = 20, cachedTime = 1000L).blockingGet()

        assertEquals(listOf("b1"), posts.map { it.id })
        assertNull(nextPage)
        assertTrue(error is ApolloNetworkException)
        // cachedTime reaches the cache as lastModifiedTime, and the cache is read exactly once.
        assertEquals(listOf(1000L to 20), pageReads)
    }

    @Test
    fun deleteAndVoteOfflineReportTheError() = runBlocking {
        val interactor = koin.get<BlogPostInteractor>()

        // Each flow emits exactly one state; single() would throw otherwise.
        assertEquals(LoadState.ERROR, interactor.deleteBlogPost("b1").toList().single().status)
        assertEquals(LoadState.ERROR, interactor.voteInPoll("b1", "p1", "o1").toList().single().status)
    }
}
