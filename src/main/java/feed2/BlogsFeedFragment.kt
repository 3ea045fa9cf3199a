/*
 * Adapts the shared feed fragment for blogs. Koin supplies its presenter under the BLOGS
 * qualifier, with this fragment as a parameter. It also sets the blog ad place, analytics params
 * and blog-post navigation.
 */
package feed2

import app.analytics2.AnalyticsScreen
import comments.showDeleteDialog
import etalon.sports.ru.feed.R
import etalon.tribuna.com.enums.ObjectType
import feed.FeedType
import news.NewsContent
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

internal class BlogsFeedFragment : FeedFragment() {

    override val presenter: Section by inject(named(FeedType.BLOGS)) { parametersOf(this) }

    override val feedAdPlace = "blogsfeed"

    override fun getLayoutId() = R.layout.fragment_feed

    /**
     * Left empty, so this feed shows no progress indicator of its own.
     */
    override fun showProgress() {}

    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.FEED_ALL.buildParams("blogs")

    override fun openContent(model: NewsContent) {
        startActivityForResult(navigator.blogPostIntent(model.id), 1)
    }

    /**
     * The presenter removes the post only from the dialog's callback.
     */
    override fun removeContent(objectId: String) {
        getAnalytics().showDeleteDialog(requireContext(), ObjectType.BLOGPOST, objectId) {
            presenter.removePost(objectId)
        }
    }

}
