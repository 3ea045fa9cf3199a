package feed2

import androidx.core.os.bundleOf
import app.analytics2.AnalyticsScreen
import etalon.sports.ru.feed.R
import news.NewsContent
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * A news tab of the feed container: the news feed of the tab's type.
 */
internal class NewsFeedFragment : FeedFragment() {

    private val tab: FeedType? by lazy { arguments?.getSerializable(ARG_TAB) as? FeedType }

    override val presenter: Section by inject(named(feed.FeedType.NEWS)) { parametersOf(this, tab) }

    override val feedAdPlace = "newsfeed"

    override fun getLayoutId() = R.layout.fragment_feed

    override fun showProgress() {}

    /** The fun tab is the feed's "fun"; the others are its "news". */
    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.FEED_ALL.buildParams(
        if (tab == FeedType.FUN_NEWS_TAB) AnalyticsScreen.ANALYTICS_SCREEN_FUN else AnalyticsScreen.ANALYTICS_SCREEN_NEWS
    )

    override fun openContent(content: NewsContent) {
        startActivity(navigator.newsIntent(content.id, false))
    }

    companion object {
        private const val ARG_TAB = "arg_tab"

        fun newInstance(tab: FeedType) = NewsFeedFragment().apply { arguments = bundleOf(ARG_TAB to tab) }
    }
}
