/*
 * Declares one Koin module that holds a single RemoteConfigStore and a single
 * RemoteConfigInteractor and builds a new RemoteConfigPresenter for each request. The view is
 * passed in as a parameter.
 */
package app.di10

import debug.config.RemoteConfigInteractor
import debug.config.RemoteConfigPresenter
import debug.config.RemoteConfigView
import devmode.RemoteConfigStore
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModuleProvider {
    private val appModule = module {
        single { RemoteConfigStore(get(), get()) }
        // The view must be supplied through parametersOf when the presenter is requested. Only the
        // first constructor argument is resolved from the graph.
        factory { (view: RemoteConfigView) -> RemoteConfigPresenter(get(), view) }
        single { RemoteConfigInteractor(get()) }
    }

    fun getAppModule(): Module = appModule
}
