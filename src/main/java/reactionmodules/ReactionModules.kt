package reactionmodules

import app.auth2.ReactionPresenter
import org.koin.core.module.Module
import org.koin.dsl.module
import reaction.ReactionListener

/**
 * The presenter that sends a screen's reactions; the ReactionListener is passed as a parameter.
 */
val reactionPresenterModule: Module = module {
    factory { (view: ReactionListener) -> ReactionPresenter(get(), view) }
}

/**
 * The reactions' interactor and its backend source. Their classes (app.auth2.ReactionInteractorImpl,
 * ReactionRemoteDataSource and the mappers in mapper/) are still out of the build; their
 * definitions join this module with them:
 * single<ReactionInteractor> { ReactionInteractorImpl(get(), get()) },
 * single<ReactionDataSource> { ReactionRemoteDataSource(get(), get()) }.
 */
val reactionRepositoryModule: Module = module {
}
