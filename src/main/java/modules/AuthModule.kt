package modules

import app.auth3.AuthEntitiesDataMapper
import app.auth3.AuthRepository
import auth.AuthInteractor
import auth3.AuthPresenter
import auth3.AuthView
import org.koin.dsl.module

/**
 * Sign-in: the sign-in screen's presenter, bound to the AuthView passed in, and what it calls.
 */
val authModule = module {
    factory { AuthEntitiesDataMapper() }
    factory { AuthRepository(get(), get(), get(), get(), get(), get()) }
    factory { AuthInteractor(get()) }
    factory { (view: AuthView) -> AuthPresenter(get(), view) }
}
