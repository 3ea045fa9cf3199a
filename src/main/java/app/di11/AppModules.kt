/*
 * Builds a Koin module that registers notification settings components and a preference factory
 * with the dependency container. Most bindings are single, so each is built once on first request
 * and then shared; the settings presenter is a factory, so each request builds a new one.
 */
package app.di11

import app.notification2.AppInfo
import app.notification2.NotificationRepositoryImpl
import app.notification2.NotificationSettingsView
import app.notification2.SettingsInteractor
import app.notification2.NotificationSettings
import app.notification2.NotificationSettingsCache
import app.notification2.NotificationTypeHandler
import app.notification2.SettingsPresenter
import app.notification3.NotificationLocalModelMapper
import app.notification3.NotificationModelMapper
import app.notification3.PayloadMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import prefs.IntPrefFactory
import prefs.SharedPrefFactory

val appModule = module {

    single<SettingsInteractor> {
        // Koin resolves each of the seven get() calls by the type of the matching constructor
        // parameter.
        NotificationRepositoryImpl(androidContext(), get(), get(), get(), get(), get(), get(), get())
    }

    single { AppInfo(get()) }

    single { PayloadMapper(get()) }

    single { NotificationModelMapper() }

    single { NotificationLocalModelMapper() }

    single<NotificationSettings> { NotificationSettingsCache(get()) }

    // The view is passed in as a parameter when the presenter is requested
    factory<NotificationSettingsView> { (view: NotificationTypeHandler) -> SettingsPresenter(get(), view) }

    single<IntPrefFactory> { SharedPrefFactory(get()) }
}
