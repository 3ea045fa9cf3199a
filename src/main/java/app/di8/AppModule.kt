package app.di8

import app.splash.SplashInteractor
import app.splash.SplashInteractorImpl
import app.splash2.SplashViewModel
import app.analytics2.Analytics
import app.config2.ConfigSource
import app.prefs2.Preferences
import com.apollographql.apollo.ApolloClient
import coroutine.dispatch.DispatcherProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import session.SessionStore
import splash.data.SplashRepositoryImpl

val appModule = module {

    // screenSize is taken from the parameters passed when the view model is requested. The
    // interactor is resolved from the graph.
    viewModel { params ->
        SplashViewModel(
            screenSize = params.get(),
            interactor = get()
        )
    }

    // factory builds a new interactor on every injection, so no state is shared between screens.
    factory<SplashInteractor> {
        SplashInteractorImpl(
            get<SessionStore>(),
            get<ConfigSource>(),
            get<DispatcherProvider>(),
            get<Preferences>(),
            get<Analytics>()
        )
    }

    factory<SessionStore> {
        SplashRepositoryImpl(get<ApolloClient>())
    }
}
