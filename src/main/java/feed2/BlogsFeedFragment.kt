package feed2

import app.AppModules
import app.chat.di2.ChatModules
import app.di7.CoreModules
import blogs.ContentDeleteDialogs
import etalon.sports.ru.feed.R
import etalon.tribuna.com.enums.ObjectType
import feed.FeedModules
import feed.FeedType
import di.modules.DataModule
import di.modules.ReactionModule
import news.NewsContent
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import requests.FeedRequest

internal class BlogsFeedFragment : FeedFragment() {

    /**
     * Resolved lazily on first use, from the BLOGS-qualified definition, with this fragment as its
     * parameter.
     */
    private val presenter: Section by inject(named(FeedType.BLOGS)) { parametersOf(this) }

    private val feedAdPlace = "blogsfeed"

    override fun getLayoutRes() = R.layout.b

    override fun getFeedParams(): Map<String, Any> = FeedRequest.FEED_ALL.params("blogs")

    override fun getFeedAdPlace() = feedAdPlace

    override fun createAdapterDelegates() = listOf(
        FeedModules.feedModule,
        ReactionModule.module,
        ChatModules.module,
        DataModule.module,
        cards.module,
        fanbase.module,
        newsfeed.NewsFeedModule.module,
        newsfeed.NewsListModule.module,
        AppModules.module,
        CoreModules.module,
    )

    override fun openContent(model: NewsContent) {
        // Request code 1 identifies this result when the content screen returns.
        startActivityForResult(navigator.contentIntent(model.id), 1)
    }

    override fun removeContent(objectId: String) {
        ContentDeleteDialogs.showDeleteDialog(
            this,
            requireContext(),
            type = ObjectType.BLOGPOST,
            objectId = objectId,
            onSuccess = { getPresenter().onContentRemoved(objectId) }
        )
    }

    override fun getPresenter(): Section = presenter

}
