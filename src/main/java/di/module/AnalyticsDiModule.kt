/*
 * Koin module that registers one shared RemoteConfigRepository as ConfigSource, built from the
 * Preferences and Context already registered in Koin.
 */
package di.module

import android.content.Context
import app.config2.ConfigSource
import app.config2.RemoteConfigRepository
import app.prefs2.Preferences
import org.koin.dsl.module

val module: org.koin.core.module.Module = module {
    single<ConfigSource?> {
        RemoteConfigRepository(
            mainPreferences = get<Preferences>(),
            applicationContext = get<Context>(),
        )
    }
}
