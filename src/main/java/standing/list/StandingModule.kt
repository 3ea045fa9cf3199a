/*
 * Koin definitions that build the standing screen's objects on request. Every definition except
 * the local data source is a factory, so each lookup gets a fresh presenter, repository or mapper.
 * The local data source is one shared instance over the database's team standing DAO. Both mapper
 * chains are constructed in place, from the innermost image and last-result mappers outward,
 * rather than resolved.
 */
package standing.list

import app.standing.mapper.ImageModelMapper
import app.standing.mapper.KitImageMapper
import app.standing.mapper.LastDtoMapper
import app.standing.mapper.LastModelMapper
import app.standing.mapper.LogoImageMapper
import app.standing.mapper.StandingDtoMapper
import app.standing.mapper.StandingModelMapper
import app.standing.mapper.TeamDtoMapper
import app.standing.mapper.TeamLineDtoMapper
import app.standing.mapper.TeamLineModelMapper
import app.standing.mapper.TeamModelMapper
import app.standings2.StandingPresenter
import app.standings2.StandingPresenterImpl
import app.standings2.StandingRepository
import app.standings2.StandingRepository2
import app.standings2.StandingRepositoryImpl
import app.standings2.StandingView
import etalon.tribuna.com.db_module.AppDatabase
import org.koin.dsl.module
import standing.StandingLocalDataSource
import standing.StandingLocalDataSourceImpl

/**
 * The standing screen: its presenter for the view handed as a parameter, the repository that
 * reads the gateway and falls back to the stored standing, and the mappers between them.
 */
val standingModule = module {
    // A StandingView must be supplied through parametersOf when the presenter is requested; the
    // interactor is resolved from the container by type.
    factory<StandingPresenter> { (view: StandingView) ->
        StandingPresenterImpl(view = view, standingInteractor = get())
    }
    factory<StandingRepository> { StandingRepositoryImpl(get(), get()) }
    factory { StandingRepository2(get(), get(), get()) }
    // Needs an AppDatabase to be resolvable; the DAO is taken once, when this single is first
    // created.
    single<StandingLocalDataSource> { StandingLocalDataSourceImpl(get<AppDatabase>().teamStandingDao()) }
    factory { StandingDtoMapper(TeamLineDtoMapper(TeamDtoMapper(LogoImageMapper(), KitImageMapper(), LastDtoMapper()))) }
    factory { StandingModelMapper(TeamLineModelMapper(TeamModelMapper(ImageModelMapper(), LastModelMapper()))) }
}
