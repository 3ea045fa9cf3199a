package app.di8

import app.splash.SplashInteractor
import app.splash.SplashInteractorImpl
import app.splash2.SplashViewModel
import firebase.FirebaseRepository
import googleplay.GooglePlayFeatureState
import homescreen.HomeScreenFeatureState
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import preferences.PreferenceRepository
import splash.data.SplashRepositoryImpl
import splash.domain.SplashRepository

val appModule = module {

    // screenConfig is taken from the parameters passed when the view model is requested. The
    // interactor is resolved from the graph.
    viewModel { params ->
        SplashViewModel(
            screenConfig = params.get(),
            interactor = get()
        )
    }

    // factory builds a new interactor on every injection, so no state is shared between screens.
    factory<SplashInteractor> {
        SplashInteractorImpl(
            get<SplashRepository>(),
            get<HomeScreenFeatureState>(),
            get<GooglePlayFeatureState>(),
            get<PreferenceRepository>(),
            get<FirebaseRepository>()
        )
    }

    factory<SplashRepository> {
        SplashRepositoryImpl(get<com.apollographql.apollo.ApolloClient>())
    }
}
