package reactionmodules

import app.auth2.ReactionDataSource
import app.auth2.ReactionInteractor
import app.auth2.ReactionInteractorImpl
import app.auth2.ReactionPresenter
import app.auth2.ReactionRemoteDataSource
import app.auth2.ReactionView
import mapper.DomainObjectMapper
import mapper.StandingLineDomainMapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import reaction.ReactionListener

/**
 * The presenter that sends a screen's reactions, also found by its interface ReactionView; the
 * ReactionListener is passed as a parameter.
 */
val reactionPresenterModule: Module = module {
    factory { (view: ReactionListener) -> ReactionPresenter(get(), view) } bind ReactionView::class
}

/**
 * The reactions' interactor and its backend source.
 */
val reactionRepositoryModule: Module = module {
    single<ReactionInteractor> { ReactionInteractorImpl(get(), StandingLineDomainMapper(DomainObjectMapper())) }
    single<ReactionDataSource> { ReactionRemoteDataSource(get(), get()) }
}
