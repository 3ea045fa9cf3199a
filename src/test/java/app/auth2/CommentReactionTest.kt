/*
 * Robolectric tests that send a comment reaction through the ReactionView the app's Koin modules
 * provide, with the screen as its listener. Each test swaps in an ApolloClient whose OkHttp
 * interceptor either returns a fixed GraphQL answer or throws. The test then waits for the
 * presenter to call back on the main thread. The failure tests check which reaction the screen is
 * told to show after the request fails.
 */
package app.auth2

import android.os.Looper
import app.reaction.ReactModel
import com.apollographql.apollo.ApolloClient
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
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
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reaction.ReactionListener
import reaction.UserReaction
import java.io.IOException

/**
 * A reaction to a comment of the thread, sent through the presenter the app's Koin modules build
 * for the thread screen, with the backend's answer given by the HTTP client.
 */
@RunWith(RobolectricTestRunner::class)
class CommentReactionTest {

    /**
     * The react mutation's answer, with __typename on each object: a LIKE on comment c1 by user
     * u1.
     */
    private val reactAnswer = """{"data":{"reactionMutations":{"__typename":"ReactionMutations",
        "react":{"__typename":"Reaction","objectClass":"COMMENT","objectID":"c1","reactionType":"LIKE",
        "user":{"__typename":"User","id":"u1","name":"user","avatar":null,"roles":[],"daysRegistered":null,
        "banned":null,"bio":null,"rating":{"__typename":"UserRating","rating":"1","position":"1"},"location":null},
        "object":{"__typename":"RatingLikesObject","id":"c1","class":"COMMENT","likeCount":5}}}}}"""

    /**
     * Records the last success or failure callback; sendReaction polls these fields.
     */
    private class ThreadScreen : ReactionListener {
        var sent: Triple<ReactModel, UserReaction, Int>? = null
        var failed: Pair<String, UserReaction>? = null
        var error: Throwable? = null

        override fun onReactionSent(
            typeAction: ModerationAction, react: ReactModel, userReaction: UserReaction, type: ObjectType, level: Int
        ) {
            sent = Triple(react, userReaction, level)
        }

        override fun onReactionError(messageId: String, userReaction: UserReaction, throwable: Throwable?, type: ObjectType) {
            failed = messageId to userReaction
            error = throwable
        }
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun sendReaction(client: OkHttpClient, action: ModerationAction, reaction: UserReaction): ThreadScreen {
        // Loaded into the running Koin, so the presenter below gets an ApolloClient wired to the
        // given OkHttp client.
        loadKoinModules(module {
            single<ApolloClient> {
                ApolloClient.builder().serverUrl("http://localhost/graphql").okHttpClient(client).build()
            }
        })
        val screen = ThreadScreen()
        // The screen goes in as the presenter's parameter, and so it receives the presenter's
        // callbacks.
        val presenter = GlobalContext.get().get<ReactionView> { parametersOf(screen) }
        presenter.submitReaction(action, ObjectType.COMMENT, "c1", reaction, 2)
        // Polls for up to 10 seconds, running the main looper every 50 ms so callbacks posted
        // there are delivered. The screen is returned even if no callback came.
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.sent == null && screen.failed == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    @Test
    fun aLikeTheServerTakesReachesTheThreadWithItsSignedCount() {
        // Every request gets a 200 answer carrying reactAnswer, without going to the network.
        val answering = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(reactAnswer.toResponseBody("application/json".toMediaType())).build()
        }.build()

        val screen = sendReaction(answering, ModerationAction.RATE, UserReaction.LIKE)

        val (react, reaction, level) = screen.sent!!
        assertEquals("c1", react.objectID)
        assertEquals(UserReaction.LIKE, reaction)
        // The level passed to submitReaction, 2, comes back unchanged.
        assertEquals(2, level)
    }

    @Test
    fun aRatingThatFailsOfflineLeavesTheCommentWithoutAReaction() {
        // Every request fails with an IOException.
        val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()

        val screen = sendReaction(offline, ModerationAction.RATE, UserReaction.DISLIKE)

        // After a failed DISLIKE rating, the screen is told to show no reaction.
        assertEquals("c1" to UserReaction.NONE, screen.failed)
        assertNotNull(screen.error)
    }

    @Test
    fun aFailedReversalShowsTheOppositeReactionAgain() {
        val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()

        val screen = sendReaction(offline, ModerationAction.REVERSE, UserReaction.LIKE)

        // After a failed reversal of a LIKE, the screen is told to show DISLIKE.
        assertEquals("c1" to UserReaction.DISLIKE, screen.failed)
    }
}
