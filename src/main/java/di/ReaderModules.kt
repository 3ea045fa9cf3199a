/*
 * Koin definitions for profile editing, recent events, the user repository and the mappers they
 * use, all as factories that build a new instance per request. ReaderModules exposes the same
 * module object under another name.
 */
package di

import app.events.RecentEventsInteractor
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.authorized.EditProfilePresenter
import profile.authorized.ProfileEditView
import profile.authorized.UserAuthorizedView
import app.user.UserRepository
import actions.mapping.ContentActionMapper
import actions.mapping.ReactionMapper
import mapper.RateObjectMapper
import mapper.StandingLineMapper
import mapper2.MatchInfoMapper
import mapper2.TagMapper
import post.mapper.PostMapper

val readerModule = module {
    // Bound under UserAuthorizedView, so callers must request that type and supply the
    // ProfileEditView through parametersOf; asking for EditProfilePresenter itself finds no
    // definition.
    factory<UserAuthorizedView> { (editItem: ProfileEditView) ->
        EditProfilePresenter(
            view = editItem,
            userAuthorizedInteractor = get()
        )
    }
    factory {
        // The eight positional get() calls are resolved by the inferred type of each constructor
        // parameter.
        RecentEventsInteractor(
            get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    factory {
        UserRepository(
            api = get(),
            apolloClient = get(),
            gson = get(),
            mapper = get(),
            userAuthorizedEntityMapper = get(),
            userAuthorizedModelMapper = get(),
            analytics = get(),
            authPreferences = get(),
            mainPreferences = get()
        )
    }
    // The mappers of the user's recent events (UserRepository.getUserNotificationList).
    factory { ReactionMapper(get()) }
    factory { ContentActionMapper(get(), get(), get(), get()) }
    factory { PostMapper(get(), get(), get()) }
    // Mappers without arguments are still factories, so each injection gets its own instance.
    factory { MatchInfoMapper() }
    factory { TagMapper() }
    factory { StandingLineMapper(get(), get()) }
    factory { RateObjectMapper() }
}

/**
 * [readerModule] under the name the profile screens load it by.
 */
object ReaderModules {
    /**
     * The getter has no backing field and returns readerModule itself on each access.
     */
    val module: Module get() = readerModule
}
