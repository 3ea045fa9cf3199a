package app.di4

import app.player.data.SquadRepository
import app.player.mapping.PlayerProfileMapper
import app.squad.SquadViewModel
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
    }
