/*
 * Registers the statistics mappers and the logo mapper as Koin singletons, with constructor
 * arguments resolved by get(), and exposes the module through DiModule.getModule().
 */
package di5

import statistics.mapper.StatisticMatchMapper
import statistics.mapper.StatisticTeamMapper
import statistics.mapper.StatisticTeamMatchMapper
import statistics.mapper.TeamStandingMapper
import org.koin.dsl.module
import app.mapper7.LogoMapper

val module = module {
    // Declaration order does not matter, because Koin resolves each get() only when that singleton
    // is first created.
    single { StatisticMatchMapper(mapper = get()) }
    single {
        StatisticTeamMapper(
            statisticTeamMapper = get(),
            statisticTeamMatchMapper = get()
        )
    }
    single { StatisticTeamMatchMapper() }
    single { TeamStandingMapper(mapper = get()) }
    single { LogoMapper() }
}

object DiModule {
    fun getModule() = module
}
