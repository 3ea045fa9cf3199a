/*
 * Resolves FeedContainerPresenter from the app's Koin graph with a recording view, a match
 * repository that hands out a given Flowable, and an ads interactor that returns nothing. It then
 * calls loadData once and checks what reached the view. load waits on the main looper until the
 * view hears that refreshing ended, so each test asserts on the final state. The tests cover the
 * tab a deep link selects, the teaser index marked current, and a failed match stream that reaches
 * the view as its error with no tabs.
 */
package feed2

import ads.AdsInteractor
import android.content.Intent
import android.os.Looper
import app.device.Optional
import app.match.MatchRepository
import app.match.status.MatchStatus
import etalon.sports.ru.api.error.ServerErrorException
import io.reactivex.Flowable
import io.reactivex.Single
import match.center.MatchModel2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

/**
 * The feed container, as the app's feed container module builds it: its presenter loads the match
 * teasers and the feed tabs through the teaser data provider and hands them to its view.
 */
@RunWith(RobolectricTestRunner::class)
class FeedContainerPresenterTest {

    /**
     * Keeps the last arguments of the callbacks these tests read; the other callbacks are left
     * empty.
     */
    private class ContainerView : BlogsFeedView {
        var tabs: List<TabModel>? = null
        /**
         * The values -1 and null mean the callback was never called, so a test can tell a missing
         * call apart from a call with position 0.
         */
        var selectedTab = -1
        var teasers: List<MatchModel2>? = null
        var currentTeaser = -1
        var error: Throwable? = null
        var finished = false

        override fun updateFilters(tabs: List<TabModel>, currentPosition: Int) {
            this.tabs = tabs
            selectedTab = currentPosition
        }
        override fun insertItems(items: List<MatchModel2>, count: Int) {
            teasers = items
            currentTeaser = count
        }
        override fun appendItems(items: List<MatchModel2>, count: Int) {}
        override fun setRefreshing(isRefreshing: Boolean) {
            // Only setRefreshing(false) counts as the end of the request; load polls this flag.
            if (!isRefreshing) finished = true
        }
        override fun showEmptyState() {}
        override fun showFeedError(rerun: Boolean, throwable: Throwable?) {
            // Only errors reported with rerun = true are kept; any other call leaves error null.
            if (rerun) error = throwable
        }
        override fun onStartIntent(intent: Intent) {}
        override fun onServerError(exception: ServerErrorException) {}
        override fun onTrackEvent(params: Map<String, Any?>?) {}
    }

    /** The day's matches, as the match repository gives them; nothing else of it is asked for. */
    private class DayMatches(private val matches: Flowable<List<MatchModel2>>) : MatchRepository {
        /**
         * The given Flowable is handed out unchanged, so each test decides what the presenter
         * receives.
         */
        override fun observeMatchesByDate() = matches
        /**
         * Flowable.never neither emits nor completes. The calls below it throw, so any use of them
         * fails the test.
         */
        override fun observeMatchFeed(matchId: String) = Flowable.never<events.model.EventEntity>()
        override fun getStatistics(matchId: String) = throw UnsupportedOperationException()
        override fun isEnabled() = false
        override fun getMatchInfo(matchId: String) = throw UnsupportedOperationException()
        override fun getTeamMatches(teamId: String, seasonIds: List<String>) = throw UnsupportedOperationException()
        override fun getMatchStatus(statusMatchId: String) = throw UnsupportedOperationException()
        override fun getMatchHeader(matchId: String) = throw UnsupportedOperationException()
        override fun getMatchCenter(value: match.center.MatchSummary) = throw UnsupportedOperationException()
    }

    /**
     * Every ad call answers at once with an empty Optional, or -1 for the position.
     * insertNativeAds returns the list unchanged, with no ad.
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

    /**
     * Only id, status and scheduledAt vary. scheduledAt is in seconds, as the tests derive it from
     * currentTimeMillis / 1000.
     */
    private fun match(id: String, status: MatchStatus, scheduledAt: Long) =
        MatchModel2(id, status, "", null, null, scheduledAt, null, emptyList(), null, null)

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * The repository and the ads are registered before the presenter is resolved, so the presenter
     * is built with them.
     */
    private fun load(matches: Flowable<List<MatchModel2>>, deepLink: String): ContainerView {
        loadKoinModules(module {
            single<MatchRepository> { DayMatches(matches) }
            single<AdsInteractor> { noAds }
        })
        val view = ContainerView()
        // parametersOf(view) hands the recording view to the presenter's definition. loadData then
        // gets false and the deep link.
        GlobalContext.get().get<FeedContainerPresenter> { parametersOf(view) }.loadData(false, deepLink)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 seconds; the assertion below fails if refreshing never
        // ends.
        while (!view.finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the container request ends", view.finished)
        return view
    }

    @Test
    fun blogsLinkOpensTheBlogsTabAboveTheDaysTeasers() {
        val now = System.currentTimeMillis() / 1000
        // 86_400 seconds is one day, so past is now - 259200, three days old, and next is now +
        // 172800, two days ahead.
        val past = match("past", MatchStatus.CLOSED, now - 3 * 86_400)
        val next = match("next", MatchStatus.NOT_STARTED, now + 2 * 86_400)

        val view = load(Flowable.just(listOf(past, next)), "blogs")

        assertEquals(listOf(FeedType.NEWS_TAB, FeedType.BLOGS_TAB), view.tabs!!.map { it.feedType })
        assertEquals(1, view.selectedTab)
        assertEquals(listOf("past", "next"), view.teasers!!.map { it.id })
        // past is older than a day and next lies in the future, so next, at index 1, is the first
        // match that qualifies.
        assertEquals("the first match not yet a day old is the current one", 1, view.currentTeaser)
    }

    @Test
    fun otherLinkOpensTheNewsTabAndOldMatchesFallBackToTheLast() {
        val now = System.currentTimeMillis() / 1000
        val older = match("older", MatchStatus.CLOSED, now - 5 * 86_400)
        val old = match("old", MatchStatus.CLOSED, now - 3 * 86_400)

        val view = load(Flowable.just(listOf(older, old)), "news")

        // The "news" link leaves position 0, the news tab, selected.
        assertEquals(0, view.selectedTab)
        // Both matches are more than a day old, so none qualifies and the last index, 1, is used.
        assertEquals(1, view.currentTeaser)
    }

    @Test
    fun failedMatchListShowsTheError() {
        val failure = IllegalStateException("no matches")

        val view = load(Flowable.error(failure), "blogs")

        // assertSame checks that the presenter passes on the very exception object. tabs stays
        // null because updateFilters never ran.
        assertSame(failure, view.error)
        assertEquals(null, view.tabs)
    }
}
