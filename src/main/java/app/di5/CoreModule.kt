package app.di5

import app.mapper4.ProfileDomainToUiMapper
import app.mapper4.ProfileEntityToDomainMapper
import org.koin.dsl.module
import team.statistics.TeamDataSource
import team.statistics.TeamStatisticPresenter
import team.statistics.TeamStatisticPresenterImpl
import team.statistics.TeamStatisticRepository
import team.statistics.TeamStatisticsInteractorImpl
import team.statistics.TeamView

val coreModule = module {
    factory {
        TeamStatisticRepository(
            dataHandler = get(),
            cacheHandler = get(),
            mapper = get<ProfileEntityToDomainMapper>()
        )
    }
    // Callers must pass the view as a Koin parameter, and each lookup builds a new presenter for
    // it.
    factory<TeamStatisticPresenter> { (view: TeamView) ->
        TeamStatisticPresenterImpl(
            interactor = get<TeamDataSource>(),
            view = view
        )
    }
    // Single: every presenter shares this one interactor, which keeps the repository it was first
    // given.
    single<TeamDataSource> {
        TeamStatisticsInteractorImpl(
            repository = get<TeamStatisticRepository>(),
            statisticTeamMapper = get<ProfileDomainToUiMapper>()
        )
    }
}
