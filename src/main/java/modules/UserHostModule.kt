package modules

import auth4.AuthPresenter
import auth4.AuthView
import org.koin.dsl.module

/**
 * The profile tab's host: a new AuthPresenter per request, bound to the AuthView passed in.
 */
val userHostModule = module {
    factory { (view: AuthView) -> AuthPresenter(get(), view) }
}
