/*
 * Drives the main activity under Robolectric to check the feed container: its tab titles, the news
 * tab's failed load, the tracked screen, the error shown when the day's matches fail, the kind of
 * news each tab asks for, and the personalize-feed popup. Each test replaces parts of the app's
 * Koin graph with loadKoinModules before it opens the screen. The companion's helpers build the
 * activity, select the feed item in the bottom navigation and then wait with idleUntil, which
 * keeps draining the main looper until a condition yields a value. The other tests in the package
 * reuse openFeedContainer, openBlogsFeed and idleUntil.
 */
package feed2

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.Toolbar
import app.analytics2.Analytics
import app.analytics2.AnalyticsScreen
import app.chat.dao.TagDao
import app.feed4.PersonalizedFeedDialog
import com.apollographql.apollo.ApolloClient
import etalon.tribuna.com.enums.TagFeedType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedAdapter
import an.PollAnswerModel
import app.content.News
import app.match.MatchRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import feed.FeedRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import match.center.MatchModel2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedContainerFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        // The next test's new App starts Koin again, and Koin refuses to start while a global
        // context is still running, so the context is stopped after every test.
        stopKoin()
    }

    @Test
    fun feedItemShowsTheFeedTabsAndTheNewsTabLoads() {
        val container = openFeedContainer()
        val tabs = container.requireView().findViewById<TabLayout>(MainR.id.g)
        // The titles are read in order from position 0 to tabCount - 1, so this check fails if a
        // tab is added, dropped or reordered.
        assertEquals(listOf("News", "Blogs"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Position 0 must be the selected tab as soon as the tabs have appeared.
        assertEquals(0, tabs.selectedTabPosition)

        // The news tab's feed asks the app's news repository; with no network it ends in its error.
        val news = idleUntil { container.childFragmentManager.fragments.firstOrNull { it is NewsFeedFragment } }
        assertTrue(news.requireView().findViewById<RecyclerView>(MainR.id.v).adapter is FeedAdapter)
        // The error view is polled until it is VISIBLE rather than read once, because the failed
        // request is reported only after queued work has run.
        val error = idleUntil { news.requireView().findViewById<View>(MainR.id.d).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(news.getString(MainR.string.error_network), error.findViewById<TextView>(MainR.id.txtError).text.toString())
        // Once the error is shown, this second view must be GONE.
        assertEquals(View.GONE, news.requireView().findViewById<View>(MainR.id.p).visibility)
    }

    @Test
    fun theShownNewsTabIsTrackedAsTheFeedsNews() {
        val analytics = GlobalContext.get().get<Analytics>()
        openFeedContainer()

        // Polls the analytics instance from Koin until lastScreen equals exactly the params that
        // FEED_ALL builds for "news". Any other screen reported last keeps the wait going until
        // idleUntil times out.
        idleUntil { analytics.lastScreen?.takeIf { it == AnalyticsScreen.FEED_ALL.buildParams("news") } }
    }

    @Test
    fun whenTheDaysMatchesFailTheFeedItemShowsItsError() {
        // The running repository is captured first, so that the replacement can delegate every
        // other call to it through "by matches" and change only observeMatchesByDate.
        val matches = GlobalContext.get().get<MatchRepository>()
        loadKoinModules(module {
            single<MatchRepository> {
                object : MatchRepository by matches {
                    /**
                     * Flowable.error emits the failure as soon as it is subscribed, so the
                     * container never receives a list of matches.
                     */
                    override fun observeMatchesByDate() = Flowable.error<List<MatchModel2>>(IllegalStateException("no matches"))
                }
            }
        })
        // showFeedItem is used here instead of openFeedContainer, because that helper waits for
        // tabs that never come and would fail after 10 seconds.
        val container = showFeedItem()

        // The tabs come with the day's matches: without them the container shows its error.
        val error = idleUntil { container.requireView().findViewById<View>(MainR.id.q).takeIf { it.visibility == View.VISIBLE } }
        val message = error.findViewById<TextView>(MainR.id.txtError).text.toString()
        // startsWith is used because the shown text may continue after the server-error title. The
        // text is also passed as the assertion's message, so a failure prints what was actually
        // shown.
        assertTrue(message, message.startsWith(container.getString(MainR.string.error_server_title)))
        assertEquals(0, container.requireView().findViewById<TabLayout>(MainR.id.g).tabCount)
    }

    @Test
    fun eachNewsTabAsksForItsOwnKindOfNews() {
        // Records the feedType of every page request in call order; the final assertion expects
        // exactly one request per tab, in the order the tabs are shown.
        val asked = mutableListOf<FeedType?>()
        loadKoinModules(module {
            single<FeedRepository<News>>(named(feed.FeedType.NEWS)) {
                object : FeedRepository<News> {
                    /**
                     * Every page is answered with an empty news list, no poll answer and no error,
                     * which leaves each tab with nothing to show.
                     */
                    override fun getFeedPage(nextCursor: Int, lastCursor: Long?, pageCount: Int, filter: String?, feedType: FeedType?) =
                        Single.fromCallable { asked.add(feedType); Triple(emptyList<News>(), null as PollAnswerModel?, null as Throwable?) }
                }
            }
        })
        // The feed item is not selected here; each news fragment is placed directly into the
        // activity's container with the id a.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        for (tab in listOf(FeedType.FUN_NEWS_TAB, FeedType.MIXED_NEWS_AND_FUN_TAB)) {
            val news = NewsFeedFragment.newInstance(tab)
            // commitNow runs the transaction at once, so the fragment's view exists for the poll
            // that follows. Each replace removes the previous tab's fragment.
            activity.supportFragmentManager.beginTransaction().replace(MainR.id.a, news).commitNow()
            // No news of that kind: the tab says so.
            val empty = idleUntil { news.requireView().findViewById<View>(MainR.id.c).findViewById<TextView>(MainR.id.txtError).takeIf { it.text.isNotEmpty() } }
            assertEquals(activity.getString(MainR.string.feed_empty), empty.text.toString())
        }
        assertEquals(listOf(FeedType.FUN_NEWS_TAB, FeedType.MIXED_NEWS_AND_FUN_TAB), asked)
    }

    @Test
    fun theMenuOpensThePersonalizeFeedPopupWhichSavesAFollowedTag() {
        // Registers a GraphQL client whose every answer is TOP_TAGS, so the popup's tag list comes
        // from that JSON without any network.
        loadKoinModules(module { single { cannedGateway(TOP_TAGS) } })
        val container = openFeedContainer()
        // The toolbar is looked up by appcompat's action_bar id, so the menu checked is the
        // activity's action bar menu.
        val toolbar = container.requireActivity().findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        // The menu is polled because its items may be added only after later looper tasks. The
        // item is matched by its title, and MenuItemImpl.invoke then dispatches it as a user's
        // choice would.
        val item = idleUntil { toolbar.menu.let { menu -> (0 until menu.size()).map(menu::getItem).firstOrNull { it.title == "Personalize feed" } } }
        (item as MenuItemImpl).invoke()

        // The popup lists the gateway's tags; a tap follows one and the button saves the choice.
        val popup = idleUntil { container.childFragmentManager.fragments.firstOrNull { it is PersonalizedFeedDialog && it.view != null } }
        val list = popup.requireView().findViewById<RecyclerView>(MainR.id.personalized_feed_list)
        // On each poll the list is measured and laid out by hand at 1080 by 1920, so that
        // RecyclerView creates its child rows. The row is then found by the title "Juventus",
        // which TOP_TAGS gives to tag3.
        fun juventus() = idleUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> row.findViewById<TextView>(MainR.id.title_text)?.text == "Juventus" }
        }
        // The row is looked up again after the click, because the list may rebind and replace its
        // child views.
        juventus().performClick()
        // takeIf { it } turns false into null, so idleUntil keeps polling until the box is
        // checked.
        idleUntil { juventus().findViewById<CheckBox>(MainR.id.check_box).isChecked.takeIf { it } }
        popup.requireView().findViewById<View>(MainR.id.personalized_feed_save).performClick()

        // isAdded turns false once the popup has been dismissed. takeIf { !it } then yields that
        // false as a non-null value, which ends the wait.
        idleUntil { popup.isAdded.takeIf { !it } }
        // The DAO's Single is subscribed on the io scheduler and awaited with blockingGet, so the
        // test reads what was saved.
        val saved = GlobalContext.get().get<TagDao>().getAllTags().subscribeOn(Schedulers.io()).blockingGet()
        // Only selected tags of type CLUB are kept, so exactly tag3, the Juventus id in TOP_TAGS,
        // must remain.
        assertEquals(listOf("tag3"), saved.filter { it.isSelected && it.type == TagFeedType.CLUB }.map { it.id })
    }

    companion object {

        /** Opens the main screen's feed item and waits for its tabs. */
        internal fun openFeedContainer(): FeedContainerFragment {
            val container = showFeedItem()
            // takeIf turns a TabLayout that has no tabs into null, so the poll goes on until at
            // least one tab exists.
            idleUntil { container.requireView().findViewById<TabLayout>(MainR.id.g).takeIf { it.tabCount > 0 } }
            return container
        }

        /** Opens the feed item's blogs tab and waits for the blogs feed. */
        internal fun openBlogsFeed(): BlogsFeedFragment {
            val container = openFeedContainer()
            // Index 1 is the second tab, which the first test expects to be titled "Blogs".
            container.requireView().findViewById<TabLayout>(MainR.id.g).getTabAt(1)!!.select()
            // The cast is to a nullable type, so idleUntil receives null, and keeps polling, until
            // a resumed BlogsFeedFragment is present.
            return idleUntil { container.childFragmentManager.fragments.firstOrNull { it is BlogsFeedFragment && it.isResumed } as BlogsFeedFragment? }
        }

        /** Selects the main screen's feed item. */
        private fun showFeedItem(): FeedContainerFragment {
            // setup() takes the activity through create, start and resume and makes it visible.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The main looper is drained so that work posted during startup has run before the
            // navigation item changes.
            shadowOf(Looper.getMainLooper()).idle()
            // Setting selectedItemId runs the navigation's selection listener as a tap would. The
            // idle that follows lets the resulting fragment transaction commit before
            // findFragmentById.
            activity.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_blogs
            shadowOf(Looper.getMainLooper()).idle()
            // The cast throws ClassCastException if the container with the id a holds another
            // fragment.
            return activity.supportFragmentManager.findFragmentById(MainR.id.a) as FeedContainerFragment
        }

        /** A GraphQL client whose every answer is [answer]. */
        private fun cannedGateway(answer: String) = ApolloClient.builder()
            .serverUrl("http://localhost/graphql/hometeam/it/")
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .build()

        /**
         * Holds one tournament, tag1, and one team, tag3 titled "Juventus". The __typename fields
         * are there so that Apollo can parse each object.
         */
        private const val TOP_TAGS = """{"data":{"tagQueries":{"__typename":"TagQueries","topTags":{"__typename":"TopTags",
            "tournaments":[{"__typename":"Tag","id":"tag1","title":"Serie A","statObject":{"__typename":"statTournament","id":"tour1","name":"Serie A","country":null}}],
            "teams":[{"__typename":"Tag","id":"tag3","title":"Juventus","statObject":{"__typename":"statTeam","id":"juventus_turin","name":"Juventus",
            "picture":{"__typename":"Picture","main":"kit.png"},"country":{"__typename":"statCountry","name":"Italy"}}}]}}}}"""

        /**
         * Polls every 20 ms for up to 10 seconds. Each round drains the main looper and returns
         * the lambda's first non-null value, and the sleep gives background threads time to post
         * their results. A lambda that only ever returns null ends in an AssertionError.
         */
        internal fun <T : Any> idleUntil(value: () -> T?): T {
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("not reached in time")
        }
    }
}
