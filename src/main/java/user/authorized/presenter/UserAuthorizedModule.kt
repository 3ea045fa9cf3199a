/*
 * Koin definitions for the signed-in user. The preference store, data source and repository are
 * shared singles, the mappers are factories, and each presenter lookup makes a new presenter.
 */
package user.authorized.presenter

import app.prefs.PreferenceFactory
import app.prefs.PreferenceStore
import app.session.UserProfileRepository
import app.session.UserRepository
import app.user.mapper.CountryEntityDataMapper
import app.user.mapper.CountryModelDataMapper
import app.user.mapper.UserAuthorizedModelDataMapper
import app.user.mapper.UserEntityDataMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import user.data.UserDataSource

/**
 * The presenter that tells a screen who is signed in; the UserAuthorizedView is passed as a parameter.
 */
val userAuthorizedModule: Module = module {
    single<PreferenceFactory> { PreferenceStore(androidContext()) }
    factory { CountryEntityDataMapper() }
    factory { CountryModelDataMapper() }
    factory { UserEntityDataMapper(get()) }
    factory { UserAuthorizedModelDataMapper(get()) }
    // Its five dependencies are resolved by type from the container.
    single { UserDataSource(get(), get(), get(), get(), get()) }
    single<UserRepository> { UserProfileRepository(get(), get(), get()) }
    // Callers must pass a UserAuthorizedView through parametersOf; the other two arguments are
    // resolved by type.
    factory { (view: UserAuthorizedView) -> UserAuthorizedPresenter(get(), get(), view) }
}
