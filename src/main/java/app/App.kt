/*
 * Sets up the process on start. AppContext gets the application context, screen metrics and the
 * ANR reporter are initialised, and then Koin starts with the Android context and the module list
 * from appModules. Through Configuration.Provider, WorkManager builds its workers with
 * KoinWorkerFactory, which resolves them from the Koin container started here.
 */
package app

import android.app.Application
import androidx.work.Configuration
import app.analytics2.analyticsModule
import app.anr.AnrReporter
import app.batch.AppContext
import app.di2.gsonModule
import app.di2.serviceModule
import app.di3.AppModules
import app.di4.homeModule
import app.di4.listModule
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import user.authorized.presenter.userAuthorizedModule

/**
 * The application: starts Koin with the project's modules.
 */
class App : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Runs before Koin starts, so code outside Koin that reads AppContext (its preferences,
        // the gateway address) finds the context already set. AppContext keeps the application
        // context it is given.
        AppContext.initialize(this)
        app.device.ScreenMetrics.init(this)
        AnrReporter.initialize()
        // The Android context is registered first, so definitions in the modules can obtain it.
        // Koin is started once, from this single Application's onCreate.
        startKoin {
            androidContext(this@App)
            modules(appModules())
        }
    }

    /** WorkManager starts on first use and builds its workers through Koin. */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()

    /**
     * A new list on each call; only startKoin in onCreate reads it. Screens can load more modules
     * later through BaseFragment.getKoinModules, when they attach.
     */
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
        app.db.di.convertersModule,
        app.db.di.module,
        app.di7.CoreModules.getModule(),
        app.di7.AppModules.getModule(),
        app.di13.reactionModule,
        app.di.feed.module,
        di5.module,
        app.di.module,
        app.di11.appModule,
        app.notifications.notificationsModule,
        app.navigation.AppModule,
        app.di5.coreModule,
        standing.list.standingModule,
        di.modules.dataModule,
        userAuthorizedModule,
        banmodules.banModule,
        reactionmodules.reactionPresenterModule,
        reactionmodules.reactionRepositoryModule,
        di.modules.reactionModule,
        promptmodules.promptModule,
        di3.commentsModule,
        app.di6.koinModule,
        app.di.coreModule,
        di.readerModule,
        countrysearch.countryModule,
        chatmodules.chatApiModule,
        app.di3.FeatureModules.getModule(),
        di.module2.appModule,
        app.chat.di2.module,
        app.match.di.matchModule,
        feed.feedModule,
        feed.feedContainerModule,
        notification.notificationModule,
        di2.module,
        modules.authModule,
    )
}
