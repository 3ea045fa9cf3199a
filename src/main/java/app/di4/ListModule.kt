package app.di4

import app.player.data.SquadRepository
import app.player.mapping.CareerInfoMapper
import app.player.mapping.CareerStatMapper
import app.player.mapping.PlayerProfileMapper
import app.player.mapping.TeamPlayerMapper
import app.squad.SquadViewModel
import etalon.tribuna.com.db_module.AppDatabase
import org.koin.dsl.module

internal val listModule =
    module{
        // Factory: each view model gets its own repository, unlike homeModule's single
        // PlayerRepository.
        factory{
            SquadRepository(
                squadLocalDataSource = get(),   //TeamDao
                apolloClient = get(),           //ApolloClient
                entityPlayerModelDataMapper = get(), //PlayerProfileMapper
                playerMapper = get(),           //CareerInfoMapper
                dispatchersProvider = get(),    //DispatcherProvider
            )
        }
        factory{
            SquadViewModel(repository = get())  //SquadRepository
        }
        // homeModule declares this type too, so loading both modules relies on Koin's definition
        // override rules.
        factory{ PlayerProfileMapper() }
        // The squad's cache and the mappers of its rows; the team and loan mappers come from
        // homeModule.
        single{ get<AppDatabase>().teamDao() }
        single{ TeamPlayerMapper(get()) }
        single{ CareerStatMapper(get(), get(), get()) }
        single{ CareerInfoMapper(get(), get()) }
    }
