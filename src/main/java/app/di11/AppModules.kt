package app.di11

import app.notification2.AppInfo
import app.notification2.NotificationRepository
import app.notification2.NotificationRepositoryImpl
import app.notification2.NotificationSettingsView
import app.notification2.SettingsInteractor
import app.notification2.SettingsInteractorImpl
import app.notification2.SettingsPresenter
import app.notification2.SettingsPresenterImpl
import app.notification3.NotificationLocalModelMapper
import app.notification3.NotificationModelMapper
import app.notification3.PayloadMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import prefs.SharedPrefFactory
import prefs.SharedPrefFactoryImpl

/**
 * single entries are built once and shared. The presenter is a factory, so each request gets a new
 * instance tied to the view passed in.
 */
val appModule = module {

    single<NotificationRepository> {
        // The seven get() calls are resolved by type from this graph on first request. Each type
        // must have a definition, or creation fails then.
        NotificationRepositoryImpl(androidContext(), get(), get(), get(), get(), get(), get(), get())
    }

    single { AppInfo(get()) }

    single { PayloadMapper() }

    single { NotificationModelMapper(get()) }

    single { NotificationLocalModelMapper() }

    single<SettingsInteractor> { SettingsInteractorImpl(get()) }

    // The view is passed in as a parameter when the presenter is requested
    factory<SettingsPresenter> { (view: NotificationSettingsView) -> SettingsPresenterImpl(get(), view) }

    single<SharedPrefFactory> { SharedPrefFactoryImpl(get()) }
}
