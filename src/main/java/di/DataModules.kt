package di

import app.blogs.BlogFeedUseCase
import app.blogs.BlogsRepository
import org.koin.dsl.module
import ml.HomeView
import ml.TeamPresenter

val dataModule = module {
    // Callers must pass parametersOf(teamId, view) in this order, since the values are taken by
    // position.
    factory { (teamId: String, view: HomeView) ->
        TeamPresenter(
            teamId,
            getFeed = get(),
            preferences = get(),
            view = view
        )
    }
    factory {
        BlogFeedUseCase(
            repository = get(),
            configSource = get(),
            mapper = get()
        )
    }
    // As a factory, every injection builds a separate repository instance.
    factory {
        BlogsRepository(
            localDataSource = get(),
            gson = get(),
            dateFormatter = get(),
            preferences = get(),
            apolloClient = get(),
            articleMapper = get(),
            pollMapper = get(),
            dispatcherProvider = get(),
            scopeProvider = get(),
            userFragmentMapper = get(),
        )
    }
}
