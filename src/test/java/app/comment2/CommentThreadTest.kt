/*
 * Builds CommentPresenter from the app's Koin graph after overriding three bindings. The local
 * data source returns one given comment for every sort, the ApolloClient comes from
 * offlineGateway, and the AdsInteractor yields no ads. A recording CommentView counts down a latch
 * on its first showComments or showError call. Meanwhile the test thread pumps the Robolectric
 * main looper until that happens or ten seconds pass. The tests then check which list rows the
 * presenter builds from the cached entity, with and without thread replies.
 */
package app.comment2

import testing.offlineGateway
import ads.AdsInteractor
import android.content.Intent
import app.comment.CommentEntity
import app.device.Optional
import app.user.entity.UserEntity
import com.apollographql.apollo.ApolloClient
import comment.model.CommentListChildReplyModel
import comment.model.CommentPosition
import comments.CommentsLocalDataSource
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The comment thread of a news item, from the presenter the app's Koin modules build: with the
 * backend out of reach the cached comments are shown as a thread.
 */
@RunWith(RobolectricTestRunner::class)
class CommentThreadTest {

    private val offlineApollo: ApolloClient = offlineGateway()

    /**
     * Only threadCommentsCount varies between tests; it decides whether rows for replies follow
     * the comment.
     */
    private fun cachedComment(threadCommentsCount: Int) = CommentEntity(
        id = "c1", newsId = "n1", objectType = ObjectType.NEWS, time = 1500L, text = "cached",
        user = UserEntity("u1", "user", null, 1, emptyList(), null),
        inputChildCommentList = null, threadId = null, threadCommentsCount = threadCommentsCount,
        isEdited = false, isDeleted = false
    )

    /**
     * Every read, including the rating-based one, returns the same single comment, so the result
     * does not depend on which cache query the chosen sort leads to.
     */
    private fun localDataSource(comment: CommentEntity) = object : CommentsLocalDataSource {
        override fun cache(comments: List<CommentEntity>) {}
        override fun getBestCommentsFrom(newsId: String, objectType: ObjectType, time: Long, rating: Int) =
            Single.just(listOf(comment))
        override fun getBestComments(newsId: String, objectType: ObjectType, time: Long) = Single.just(listOf(comment))
        override fun getNewestComments(newsId: String, objectType: ObjectType, time: Long) = Single.just(listOf(comment))
        override fun getOldestComments(newsId: String, objectType: ObjectType, time: Long) = Single.just(listOf(comment))
    }

    /**
     * Each call answers with empty optionals, and position -1 for the comment ad; insertNativeAds
     * returns the list unchanged, so no ad rows mix into the rows the tests count.
     */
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

    private class ThreadView : CommentView {
        /**
         * A count of one: the first result, list or error, ends the wait, and any later call goes
         * unobserved.
         */
        val done = CountDownLatch(1)
        var comments: List<Any>? = null
        var error: Throwable? = null

        override fun showComments(list: List<Any>) {
            comments = list
            done.countDown()
        }

        override fun showError(retry: Boolean, throwable: Throwable?) {
            error = throwable
            done.countDown()
        }

        override fun setRefreshing(isRefreshing: Boolean) {}
        override fun onCommentDeleted(comment: CommentModel) {}
        override fun onCommentEdited(comment: CommentModel) {}
        override fun onDeleteCommentError(
            isNewComment: Boolean, objectType: ObjectType, commentId: String, messageId: String, error: Throwable?
        ) {}
        override fun showSendError(isNewComment: Boolean, error: Throwable?, messageId: String?, isStyleUpdating: Boolean) {}
        override fun onStartIntent(intent: Intent) {}
        override fun onServerError(exception: ServerErrorException) {}
        override fun onTrackEvent(params: Map<String, Any?>?) {}
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun loadNewestThread(comment: CommentEntity): ThreadView {
        // loadKoinModules adds these definitions over the modules the App started with, replacing
        // the app's own data source, client and ads bindings for this test.
        loadKoinModules(module {
            single<CommentsLocalDataSource> { localDataSource(comment) }
            single<ApolloClient> { offlineApollo }
            single<AdsInteractor> { noAds }
        })
        val view = ThreadView()
        // Resolving through Koin takes the presenter's other dependencies from the app modules;
        // parametersOf supplies the view, the object type, the id "n1" and null.
        val presenter = GlobalContext.get().get<CommentPresenter> { parametersOf(view, ObjectType.NEWS, "n1", null) }
        // The test relies on this call alone to trigger the load before waiting.
        presenter.setSortOrder(CommentSort.NEWEST)
        // The presenter hands its results to the main thread, which is this test's thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Waiting in 50 ms slices and idling the main looper between them lets callbacks posted to
        // the main thread run; one long await would block the very thread those callbacks need.
        while (view.done.count > 0 && System.currentTimeMillis() < deadline) {
            view.done.await(50, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Fails when neither callback arrived before the ten-second deadline.
        assertTrue("the thread arrives", view.done.count == 0L)
        return view
    }

    @Test
    fun offlineThreadShowsTheCachedComments() {
        val view = loadNewestThread(cachedComment(threadCommentsCount = 0))

        // The failed request does not reach the view as an error; the cached list is what it
        // receives.
        assertNull(view.error)
        val comments = view.comments!!
        // With threadCommentsCount 0 the entity maps to exactly one CommentModel row.
        assertEquals(1, comments.size)
        assertEquals("cached", (comments[0] as CommentModel).text)
    }

    @Test
    fun commentWithSeveralRepliesGetsTheActionRowAndTheReplyRow() {
        val view = loadNewestThread(cachedComment(threadCommentsCount = 3))

        val comments = view.comments!!
        // A count of 3 yields three rows: the comment, a CommentPosition carrying 3, and a
        // CommentListChildReplyModel that refers back to the same comment.
        assertEquals(3, comments.size)
        val comment = comments[0] as CommentModel
        assertEquals(3, (comments[1] as CommentPosition).position)
        assertEquals(comment, (comments[2] as CommentListChildReplyModel).comment)
    }
}
