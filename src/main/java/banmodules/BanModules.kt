package banmodules

import app.moderation.BanPresenter
import app.moderation.BanView
import app.timeline.DataFetcher
import app.timeline.RepositoryFetcher
import gb.TimelineRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The ban presenter of a screen; the BanView is passed as a parameter.
 */
val banModule: Module = module {
    single { TimelineRepository(get()) }
    single<DataFetcher> { RepositoryFetcher(get()) }
    factory { (view: BanView) -> BanPresenter(view, get()) }
}
