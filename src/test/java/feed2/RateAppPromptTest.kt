/*
 * Replaces the blogs repository in Koin with one that returns fixed rows, stores a session count,
 * opens the blogs feed through FeedContainerFragmentTest.openBlogsFeed, and then works on the rows
 * of the feed's RecyclerView. During each test the io scheduler is replaced by trampoline, so
 * repository work runs on the subscribing thread. The tests check that the rate-app row sits at
 * index 3 with a session count of 1 and is absent with 0, and that its feedback and close buttons
 * first change it and then remove it. They also check that a DisableAdsSubscribeModel row starts
 * PaidSubscriptionActivity.
 */
package feed2

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import an.PollAnswerModel
import app.config.RateAppModel
import app.config.RateAppState
import app.feed.FeedAdapter
import app.rateapp.RateAppFeedbackViewHolder
import app.rateapp.RateAppViewHolder
import etalon.sports.ru.billing.ui.PaidSubscriptionActivity
import etalon.sports.ru.main.R as MainR
import feed.BaseFeedRepository
import feed.FeedRepository2
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import td.DisableAdsSubscribeModel

/**
 * The blogs feed of the main screen with the rate-app prompt and the row that leads to
 * the subscription that disables ads. The feed's page comes from a source of this test.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppPromptTest {

    /** One page of four rows that the feed shows as placeholders, and no next page. */
    private class OnePage(private val rows: List<Any>) : BaseFeedRepository<Any>() {
        /**
         * page, id, tag and feedType are ignored, so every request gets the same rows, with no
         * poll answer and no error.
         */
        override fun getFeedList(page: Int, id: Long?, tag: String?, feedType: FeedType?): Single<Triple<List<Any>, PollAnswerModel?, Throwable?>> =
            Single.just(Triple(rows, null, null))
    }

    @Before
    fun setUp() {
        // Work scheduled on Schedulers.io() runs at once on the subscribing thread, so the page
        // arrives without waiting for a background thread. RxJavaPlugins.reset in stopApp undoes
        // this for later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        RxJavaPlugins.reset()
        stopKoin()
    }

    private fun openBlogsFeed(sessions: Int, rows: List<Any> = listOf("post-1", "post-2", "post-3", "post-4")): RecyclerView {
        // The count is written with commit, which stores it synchronously before the feed opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("main_preferences", Context.MODE_PRIVATE)
            .edit().putInt("count_sessions", sessions).commit()
        // override = true lets this definition replace the blogs repository already registered
        // under the same qualifier.
        loadKoinModules(module(override = true) {
            single<FeedRepository2<Any>>(named(feed.FeedType.BLOGS)) { OnePage(rows) }
        })
        val fragment = FeedContainerFragmentTest.openBlogsFeed()
        return fragment.requireView().findViewById(MainR.id.v)
    }

    @Test
    fun afterTheFirstSessionTheBlogsFeedShowsThePromptWhoseNoTurnsToTheFeedbackForm() {
        val feedList = openBlogsFeed(sessions = 1)
        val adapter = feedList.adapter as FeedAdapter

        // With four posts, the prompt takes index 3.
        assertTrue(adapter.items!![3] is RateAppModel)
        val prompt = feedList.findViewHolderForAdapterPosition(3) as RateAppViewHolder

        // After the click on btnFeedback, the model at index 3 must be in state NEGATIVE, and that
        // position must be rebound as the feedback form.
        prompt.itemView.findViewById<android.view.View>(etalon.sports.ru.experimental.R.id.btnFeedback).performClick()
        // Idling lets the adapter's change be laid out, so that the new view holder exists at
        // position 3.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RateAppState.NEGATIVE, (adapter.items!![3] as RateAppModel).state)
        val feedbackForm = feedList.findViewHolderForAdapterPosition(3) as RateAppFeedbackViewHolder

        feedbackForm.itemView.findViewById<android.view.View>(etalon.sports.ru.experimental.R.id.closeButton).performClick()

        // Closing the form removes the prompt model from the adapter's items entirely.
        assertTrue(adapter.items!!.none { it is RateAppModel })
    }

    @Test
    fun beforeAnySessionTheFeedHoldsNoPrompt() {
        val feedList = openBlogsFeed(sessions = 0)

        val rows = (feedList.adapter as FeedAdapter).items!!
        assertEquals(listOf("post-1", "post-2", "post-3", "post-4"), rows.take(4))
        assertTrue(rows.none { it is RateAppModel })
    }

    @Test
    fun theSubscribeRowOfTheFeedOpensTheSubscriptionThatDisablesAds() {
        // The subscribe row sits at index 1, after one post. No prompt row is present, because the
        // session count is 0.
        val feedList = openBlogsFeed(sessions = 0, rows = listOf("post-1", DisableAdsSubscribeModel()))

        feedList.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<android.view.View>(etalon.sports.ru.content.R.id.firstText).performClick()

        // nextStartedActivity returns the next intent the application recorded. Only the class
        // name of its target is compared.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PaidSubscriptionActivity::class.java.name, started.component?.className)
    }
}
