/*
 * Registers Analytics, its AnalyticsSource and PushAnalytics as Koin singletons, so every
 * injection shares one Analytics and one collector.
 */
package app.analytics2

import analytics2.AnalyticsInteractorImpl
import analytics2.AnalyticsSource
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val analyticsModule = module {
    single {
        Analytics(
            app = androidApplication(),
            appScopeProvider = get(),
            gson = get(),
            properties = get(),
            mainPreferences = get(),
            testAnalyticsInteractor = get(),
        )
    }
    single<AnalyticsSource> { AnalyticsInteractorImpl(get(), get()) }
    single { PushAnalytics(get(), get()) }
}
