/*
 * Wires each feed screen in Koin as a chain. A Section presenter asks for its interactor under the
 * same FeedType name, and the FeedListStore bound there asks for the named FeedRepository2 feed
 * source. That source takes the named entity FeedRepository as its first argument. Unnamed
 * dependencies such as the router, config and user repository are resolved by type alone, so all
 * feed types share the same bindings for them. The qualifier must match at every step, so a new
 * feed type needs all four bindings registered under one name.
 */
package feed

import app.content.BlogEntity
import app.content.News
import app.model.BlogPost
import app.model.NewsModel
import feed2.FeedPresenter
import feed2.Section
import feed2.SectionParams
import feed2.FeedType as FeedType2
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each feed type gets its own presenter, list store, feed source and repository, bound under named(FeedType)
val feedModule = module {

    // The caller must pass a SectionParams and then a nullable tab of the feed2 FeedType, in that
    // order; the tab becomes the presenter's filter, while the qualifier uses this package's
    // FeedType.
    factory<Section>(named(FeedType.NEWS)) { (feed: SectionParams, tab: FeedType2?) ->
        FeedPresenter<NewsModel>(view = feed, feedScreenInteractor = get(named(FeedType.NEWS)), filter = tab)
    }
    // A factory, so each resolution builds a new list store, while the feed source it receives is
    // the single shared instance below.
    factory<FeedView<NewsModel>>(named(FeedType.NEWS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.NEWS)),
            reactionInteractor = get(),
            configSource = get(),
            userRepository = get()
        )
    }
    // A single, so every NEWS list store shares one NewsFeed; its first argument is the NEWS
    // entity repository and the other four are resolved by type.
    single<FeedRepository2<Any>>(named(FeedType.NEWS)) {
        NewsFeed(get(named(FeedType.NEWS)), get(), get(), get(), get())
    }
    single<FeedRepository<News>>(named(FeedType.NEWS)) { TabbedNewsFeedRepository(get()) }

    // Only one parameter is read here, so no filter argument is passed and the presenter's default
    // applies.
    factory<Section>(named(FeedType.WORLD_FOOTBALL)) { (feed: SectionParams) ->
        FeedPresenter<NewsModel>(view = feed, feedScreenInteractor = get(named(FeedType.WORLD_FOOTBALL)))
    }
    factory<FeedView<NewsModel>>(named(FeedType.WORLD_FOOTBALL)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.WORLD_FOOTBALL)),
            reactionInteractor = get(),
            configSource = get(),
            userRepository = get()
        )
    }
    single<FeedRepository2<Any>>(named(FeedType.WORLD_FOOTBALL)) {
        NewsFeed(get(named(FeedType.WORLD_FOOTBALL)), get(), get(), get(), get())
    }
    single<FeedRepository<News>>(named(FeedType.WORLD_FOOTBALL)) { WorldFootballNewsRepository(get()) }

    // Same shape as WORLD_FOOTBALL; only the qualifier and the entity repository at the end
    // differ.
    factory<Section>(named(FeedType.MAIN_NEWS)) { (section: SectionParams) ->
        FeedPresenter<NewsModel>(view = section, feedScreenInteractor = get(named(FeedType.MAIN_NEWS)))
    }
    factory<FeedView<NewsModel>>(named(FeedType.MAIN_NEWS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.MAIN_NEWS)),
            reactionInteractor = get(),
            configSource = get(),
            userRepository = get()
        )
    }
    single<FeedRepository2<Any>>(named(FeedType.MAIN_NEWS)) {
        NewsFeed(get(named(FeedType.MAIN_NEWS)), get(), get(), get(), get())
    }
    single<FeedRepository<News>>(named(FeedType.MAIN_NEWS)) {
        MainNewsFeedRepository(get())
    }

    // This is the only chain typed on BlogPost and BlogEntity rather than NewsModel and News.
    factory<Section>(named(FeedType.BLOGS)) { (feed: SectionParams) ->
        FeedPresenter<BlogPost>(view = feed, feedScreenInteractor = get(named(FeedType.BLOGS)))
    }
    factory<FeedView<BlogPost>>(named(FeedType.BLOGS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.BLOGS)),
            reactionInteractor = get(),
            configSource = get(),
            userRepository = get()
        )
    }
    // BlogFeed takes one unnamed dependency fewer than NewsFeed.
    single<FeedRepository2<Any>>(named(FeedType.BLOGS)) {
        BlogFeed(get(named(FeedType.BLOGS)), get(), get(), get())
    }
    single<FeedRepository<BlogEntity>>(named(FeedType.BLOGS)) {
        BlogFeedRepository(get())
    }

    // The second parameter is a tag string, which the presenter receives as feedKey.
    factory<Section>(named(FeedType.TAGS)) { (feed: SectionParams, tag: String) ->
        FeedPresenter<NewsModel>(view = feed, feedScreenInteractor = get(named(FeedType.TAGS)), feedKey = tag)
    }
    factory<FeedView<NewsModel>>(named(FeedType.TAGS)) {
        FeedListStore(
            loginRouter = get(),
            rateAppController = get(),
            feedRepository = get(named(FeedType.TAGS)),
            reactionInteractor = get(),
            configSource = get(),
            userRepository = get()
        )
    }
    // Unlike the other feed sources, this is a factory, so no PollFeedSource or entity repository
    // is shared between resolutions, for example between two tag screens.
    factory<FeedRepository2<Any>>(named(FeedType.TAGS)) {
        PollFeedSource(get(named(FeedType.TAGS)), get(), get(), get(), get())
    }
    factory<FeedRepository<News>>(named(FeedType.TAGS)) { NewsFeedRepository2(get()) }
}
