package feed

import app.model.BlogPost
import app.content.News
import app.model.BlogModel
import app.model.NewsModel
import feed2.BlogsFeedView
import feed2.FeedContainerPresenter
import feed2.FeedContainerPresenterImpl
import feed2.FeedPresenter
import feed2.Section
import feed2.SectionParams
import feed2.FeedType as FeedType2
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each feed type gets its own presenter, list store, feed source and repository, bound under named(FeedType)
val feedModule = module {

    // A new presenter is built per request and needs the view passed as a parameter, so callers
    // must supply it when resolving.
    factory<FeedContainerPresenter> { (view: BlogsFeedView) ->
        FeedContainerPresenterImpl(get(), view)
    }

    single<TeaserDataSource> {
        TeaserDataProvider(
            teaserApi = get(),
            sessionProvider = get(),
            userRepository = get(),
            configSource = get()
        )
    }

    // Callers must pass both parameters in this order: the SectionParams first, then the optional
    // tab type.
    factory<Section>(named(FeedType.NEWS)) { (feed: SectionParams, tab: FeedType2?) ->
        FeedPresenter(sectionParams = feed, feedView = get(named(FeedType.NEWS)), tabType = tab)
    }
    // Koin keys bindings by class and qualifier, and generic arguments are erased, so named()
    // alone keeps each feed type's list store, source and repository apart.
    factory<FeedView<NewsModel>>(named(FeedType.NEWS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.NEWS)),
            authorizationProvider = get(),
            reactionInteractor = get(),
            sessionProvider = get(),
            userRepository = get(),
            adsInteractor = get()
        )
    }
    // A single, so every NEWS presenter and list store shares one source and its loaded state.
    single<FeedRepository2<Any>>(named(FeedType.NEWS)) {
        // The first dependency is resolved under the same qualifier, which ties this source to the
        // NEWS repository rather than another feed's.
        NewsFeed(get(named(FeedType.NEWS)), get(), get(), get(), get())
    }
    single<FeedRepository<News>>(named(FeedType.NEWS)) { NewsRepository(get()) }

    factory<Section>(named(FeedType.WORLD_FOOTBALL)) { (feed: SectionParams) ->
        FeedPresenter(sectionParams = feed, feedView = get(named(FeedType.WORLD_FOOTBALL)))
    }
    factory<FeedView<NewsModel>>(named(FeedType.WORLD_FOOTBALL)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.WORLD_FOOTBALL)),
            authorizationProvider = get(),
            reactionInteractor = get(),
            sessionProvider = get(),
            userRepository = get(),
            adsInteractor = get()
        )
    }
    single<FeedRepository2<Any>>(named(FeedType.WORLD_FOOTBALL)) {
        NewsFeed(get(named(FeedType.WORLD_FOOTBALL)), get(), get(), get(), get())
    }
    single<FeedRepository<News>>(named(FeedType.WORLD_FOOTBALL)) { WorldFootballNewsRepository(get()) }

    factory<Section>(named(FeedType.MAIN_NEWS)) { (section: SectionParams) ->
        FeedPresenter(sectionParams = section, feedView = get(named(FeedType.MAIN_NEWS)))
    }
    factory<FeedView<NewsModel>>(named(FeedType.MAIN_NEWS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.MAIN_NEWS)),
            authorizationProvider = get(),
            reactionInteractor = get(),
            sessionProvider = get(),
            userRepository = get(),
            adsInteractor = get()
        )
    }
    single<FeedRepository2<Any>>(named(FeedType.MAIN_NEWS)) {
        NewsFeed(get(named(FeedType.MAIN_NEWS)), get(), get(), get(), get())
    }
    single<FeedRepository<News>>(named(FeedType.MAIN_NEWS)) {
        MainNewsFeedRepository(get())
    }

    factory<Section>(named(FeedType.BLOGS)) { (feed: SectionParams) ->
        FeedPresenter(sectionParams = feed, feedView = get(named(FeedType.BLOGS)))
    }
    factory<FeedView<BlogModel>>(named(FeedType.BLOGS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.BLOGS)),
            authorizationProvider = get(),
            reactionInteractor = get(),
            sessionProvider = get(),
            userRepository = get(),
            adsInteractor = get()
        )
    }
    single<FeedRepository2<Any>>(named(FeedType.BLOGS)) {
        BlogFeed(get(named(FeedType.BLOGS)), get(), configSource = get(), userRepository = get())
    }
    single<FeedRepository<BlogPost>>(named(FeedType.BLOGS)) {
        BlogFeedRepository(get())
    }

    // Callers must pass the tag string after the SectionParams; without it resolution fails.
    factory<Section>(named(FeedType.TAGS)) { (feed: SectionParams, tag: String) ->
        FeedPresenter(sectionParams = feed, feedView = get(named(FeedType.TAGS)), tag = tag)
    }
    factory<FeedView<NewsModel>>(named(FeedType.TAGS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.TAGS)),
            authorizationProvider = get(),
            reactionInteractor = get(),
            sessionProvider = get(),
            userRepository = get(),
            adsInteractor = get()
        )
    }
    // Unlike the other feed types, this source and its repository are factories, so each tag
    // section gets fresh instances instead of sharing results across tags.
    factory<FeedRepository2<Any>>(named(FeedType.TAGS)) {
        PollFeedSource(get(named(FeedType.TAGS)), get(), get(), get(), get())
    }
    factory<FeedRepository<News>>(named(FeedType.TAGS)) { TagNewsRepository(get()) }
}
