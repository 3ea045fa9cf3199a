package app.di3

import api.Api
import api.ApiFactory
import app.client.GatewayClientFactory
import app.comments.SessionPreferences
import app.comments.SessionProvider
import app.prefs2.Preferences
import app.prefs2.SharedPreferencesStore
import app.socket.SocketApi
import app.socket.SocketApiFactory
import app.socket.SubscriptionManager
import etalon.sports.ru.AppLifecycle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.Date

object AppModules {

    /**
     * Every binding is a lazily created singleton, and each get() is resolved by type from the
     * loaded modules.
     */
    private val module: Module = module {
        single<Api> {
            ApiFactory.createApi(get(), get())
        }

        single<SocketApi> {
            SocketApiFactory.createSocketApi(androidContext(), get())
        }

        single<SubscriptionManager> {
            SubscriptionManager(get())
        }

        single<AppLifecycle> {
            AppLifecycle()
        }

        single<com.apollographql.apollo.ApolloClient> {
            GatewayClientFactory.createClient(get(), get())
        }

        // This is one Date created on first injection and then shared, so every consumer sees that
        // same instant, not the current time.
        single<Date> {
            Date()
        }

        single<SessionProvider> {
            SessionPreferences(get())
        }

        single<Preferences> {
            SharedPreferencesStore(get())
        }

    }

    fun getModule() = module

}
