/*
 * Koin module providing coroutine singletons; the scope provider's dispatcher dependency resolves
 * on first use, so declaration order here does not matter.
 */
package app.di2

import app.coroutines.CoroutineScopeProvider
import app.coroutines.ScopeProvider
import coroutine.dispatch.DefaultDispatcherProvider
import coroutine.dispatch.DispatcherProvider
import org.koin.dsl.module

val serviceModule = module {
    single<ScopeProvider> {
        CoroutineScopeProvider(dispatchersProvider = get())
    }
    single<DispatcherProvider> {
        DefaultDispatcherProvider()
    }
}
