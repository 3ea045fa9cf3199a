package di.settings

import org.koin.core.module.Module

/**
 * The notification settings' Koin definitions under the name the profile screens load them by.
 */
object SettingsModules {
    val module: Module get() = app.di11.appModule
}
