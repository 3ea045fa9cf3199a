package banmodules

import app.moderation.BanPresenter
import app.moderation.BanView
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The ban presenter of a screen; the BanView is passed as a parameter. Its DataFetcher comes from
 * the module that holds the timeline's repository (di4).
 */
val banModule: Module = module {
    factory { (view: BanView) -> BanPresenter(view, get()) }
}
