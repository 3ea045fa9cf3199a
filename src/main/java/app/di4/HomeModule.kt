/*
 * Koin module for the player screen. PlayerRepository, the PlayerDataSource built on it and the
 * whole mapper tree are singletons, while view models, presenters and PlayerProfileMapper are
 * built anew for each request. The repository gets its local data source, ApolloClient and
 * dispatcher provider from other loaded modules. Each get() is resolved by type when its
 * definition is first instantiated, so the order of declarations here does not matter.
 */
package app.di4

import app.player.data.PlayerRepository
import app.player.mapping.PlayerProfileMapper
import app.player.mapping.*
import org.koin.dsl.module
import player.presenter.PlayerPresenter
import player.presenter.PlayerPresenterImpl
import player.presenter.PlayerView
import player.stats.ui.PlayerDataSource
import player.stats.ui.PlayerDataSourceImpl
import ui.PlayerViewModel

internal val homeModule =
    module{
        single{
            PlayerRepository(
                playerLocalDataSource = get(), //PlayerLocalDataSource
                apolloClient = get(),       //ApolloClient
                entityPlayerModelDataMapper = get(), //PlayerProfileMapper
                playerMapper = get(),       //PlayerMapper
                dispatchersProvider = get(), //DispatcherProvider
            )
        }
        single<PlayerDataSource>{
            PlayerDataSourceImpl(
                repository = get(),         //PlayerRepository
                mapper = get(),             //PlayerMapper
            )
        }
        factory{
            PlayerViewModel(
                repository = get(),         //PlayerRepository
            )
        }
        // The view is a runtime parameter, so callers must supply a PlayerView through
        // parametersOf; a new presenter is built for every request.
        factory<PlayerPresenter>{ (view: PlayerView) ->
            PlayerPresenterImpl(
                interactor = get(), //PlayerDataSource
                view = view,
            )
        }
        // Unlike the mappers below, a fresh PlayerProfileMapper is created for every injection.
        factory{
            PlayerProfileMapper()
        }
        // The mappers of a whole player, shared: PlayerRepository's PlayerMapper and its parts.
        single{ AvatarMapper() }
        single{ TeamMapper(get()) }
        single{ TeamLoanMapper() }
        single{ StatisticBaseMapper2() }
        single{ TournamentMapper() }
        single{ SeasonMapper(get()) }
        single{ SideMapper(get()) }
        single{ MatchMapper(get(), get()) }
        single{ MatchStatMapper() }
        single{ PlayerCareerMapper(get(), get(), get()) }
        single{ NationalityMapper(get()) }
        single{ LastMatchesMapper(get(), get(), get()) }
        single{ PlayerSeasonStatMapper(get(), get()) }
        single{ PlayerTotalStatMapper() }
        single{ YearTeamMapper(get()) }
        single{ StatByYearTeamMapper(get()) }
        // PlayerMapper's seven arguments are resolved by type from the singletons above, so its
        // parts are the same instances other mappers receive.
        single{ PlayerMapper(get(), get(), get(), get(), get(), get(), get()) }
    }
