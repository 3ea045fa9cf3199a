/*
 * Registers one lazily created singleton whose three named arguments are resolved from Koin.
 */
package app.di2

import cleanup.OldDbCleaner
import org.koin.dsl.module

val storageModule = module {
    single {
        OldDbCleaner(
            context = get(),
            appScopeProvider = get(),
            mainPreferences = get()
        )
    }
}
