/*
 * Koin module that registers the timeline data source and fetcher as single shared instances, and
 * builds a new BanPresenter for each request.
 */
package di4

import gb.TimelineRepository as ApolloDataSource
import app.moderation.BanPresenter
import app.moderation.BanView
import org.koin.core.module.Module
import org.koin.dsl.module
import app.timeline.DataFetcher
import app.timeline.RepositoryFetcher

val appModule = module {
    single { ApolloDataSource(get()) }
    single<DataFetcher> { RepositoryFetcher(get()) }

    // The BanView must be passed in as a parameter at each injection, for example through
    // parametersOf(view).
    factory { (view: BanView) -> BanPresenter(view, get()) }
}

/**
 * [appModule] under the name the profile screens load it by.
 */
object AppModules {
    val module: Module get() = appModule
}
