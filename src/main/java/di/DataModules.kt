/*
 * Koin definitions that build team, blog-feed and blog-repository objects, each as a factory, so
 * every resolution creates a new instance. Constructor arguments come from get(), resolved by type
 * from the loaded Koin graph when the object is requested.
 */
package di

import app.blogs.BlogFeedUseCase
import app.blogs.BlogsRepository
import org.koin.dsl.module
import ml.HomeView
import ml.TeamPresenter

val dataModule = module {
    // Callers pass teamId and view through parametersOf, in this order (String, then HomeView).
    factory { (teamId: String, view: HomeView) ->
        TeamPresenter(
            teamId,
            interactor = get(),
            mainPreferences = get(),
            view = view
        )
    }
    factory {
        BlogFeedUseCase(
            repository = get(),
            remoteConfigRepository = get(),
            mapper = get()
        )
    }
    // Every get() must match a definition in a module loaded together with this one, or resolution
    // fails at creation time.
    factory {
        BlogsRepository(
            blogsLocalDataSource = get(),
            gson = get(),
            currentDate = get(),
            mainPreferences = get(),
            apolloClient = get(),
            blogsMapper = get(),
            pollModelDataMapper = get(),
            dispatchersProvider = get(),
            appScopeProvider = get(),
            userModelDataMapper = get(),
        )
    }
}
