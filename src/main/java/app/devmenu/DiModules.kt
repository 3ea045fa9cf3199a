/*
 * Koin module for the dev menu: one shared repository, a new presenter per resolve, and the
 * analytics view model.
 */
package app.devmenu

import analytics.TestAnalyticsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object DiModules {
val module: Module = module {
    single { InstallationRepository() }
    // The view must be passed as a parameter when resolving; the source comes from the
    // DevMenuSource factory.
    factory { (view: DevMenuView) -> ScreenPresenter(get(), view) }
    factory<DevMenuSource>{DevMenuSourceImpl(repository = get())}
    viewModel { TestAnalyticsViewModel(get()) }
}
}
