package app

import android.app.Application
import app.analytics2.analyticsModule
import app.anr.AnrReporter
import app.batch.AppContext
import app.di2.gsonModule
import app.di2.serviceModule
import app.di3.AppModules
import app.di4.homeModule
import app.di4.listModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * The application: starts Koin with the project's modules.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.initialize(this)
        AnrReporter.initialize()
        startKoin {
            androidContext(this@App)
            modules(appModules())
        }
    }

    private fun appModules(): List<Module> = listOf(
        AppModules.getModule(),
        serviceModule,
        gsonModule,
        analyticsModule,
        di.module.module,
        app.di8.appModule,
        app.di2.storageModule,
        app.config.getModule(),
        homeModule,
        listModule,
        app.notifications.notificationsModule,
    )
}
