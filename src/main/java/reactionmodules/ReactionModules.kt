package reactionmodules

import app.auth2.ReactionDataSource
import app.auth2.ReactionInteractor
import app.auth2.ReactionInteractorImpl
import app.auth2.ReactionPresenter
import app.auth2.ReactionRemoteDataSource
import mapper.DomainObjectMapper
import mapper.StandingLineDomainMapper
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
 * The reactions' interactor and its backend source.
 */
val reactionRepositoryModule: Module = module {
    single<ReactionInteractor> { ReactionInteractorImpl(get(), StandingLineDomainMapper(DomainObjectMapper())) }
    single<ReactionDataSource> { ReactionRemoteDataSource(get(), get()) }
}
