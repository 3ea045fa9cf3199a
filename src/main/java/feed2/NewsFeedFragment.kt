package feed2

import androidx.core.os.bundleOf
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

    override fun openContent(content: NewsContent) {
        startActivity(navigator.newsIntent(content.id, false))
    }

    companion object {
        private const val ARG_TAB = "arg_tab"

        fun newInstance(tab: FeedType) = NewsFeedFragment().apply { arguments = bundleOf(ARG_TAB to tab) }
    }
}
