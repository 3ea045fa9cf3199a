package feed

import feed2.BlogsFeedView
import feed2.FeedContainerPresenter
import feed2.FeedContainerPresenterImpl
import org.koin.dsl.module

// The feed container (the match teasers above the feed tabs): its presenter and teaser source
val feedContainerModule = module {

    // A new presenter is built per request and needs the view passed as a parameter, so callers
    // must supply it when resolving.
    factory<FeedContainerPresenter> { (view: BlogsFeedView) ->
        FeedContainerPresenterImpl(get(), view)
    }

    single<TeaserDataSource> {
        TeaserDataProvider(
            matchInteractor = get(),
            appSettingsRepository = get(),
            remoteConfigRepository = get(),
            adsInteractor = get()
        )
    }
}
