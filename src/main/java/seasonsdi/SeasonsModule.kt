package seasonsdi

import app.teamstats.SeasonsDataSource
import app.teamstats.TeamSeasonRepository
import app.teamstats.TeamSeasonRepositoryImpl
import app.tournament.mapper.NameDtoMapper
import app.tournament.mapper.NameMapper
import app.tournament.mapper.RoundDtoMapper
import app.tournament.mapper.RoundMapper
import app.tournament.mapper.StandingListDtoMapper
import app.tournament.mapper.StandingListMapper
import app.tournament.mapper.TeamDtoMapper
import app.tournament.mapper.TeamMapper
import app.tournament.mapper.TournamentDetailDtoMapper
import app.tournament.mapper.TournamentDetailMapper
import app.tournament.mapper.TournamentDtoMapper
import app.tournament.mapper.TournamentMapper
import etalon.tribuna.com.db_module.AppDatabase
import local.SeasonsLocalDataSource
import org.koin.dsl.module
import seasons.presenter.SeasonsPresenter
import seasons.presenter.SeasonsPresenterImpl
import seasons.presenter.SeasonsView

/**
 * The seasons presenter of a screen, given the screen as its view.
 */
val seasonsModule = module {
    factory<SeasonsPresenter> { (view: SeasonsView) -> SeasonsPresenterImpl(get(), view) }
}

/**
 * The team's seasons: read through the app's Apollo client, kept in the app's database for when
 * the network fails, and mapped from the query's fragments to the screen's models.
 */
val seasonsRepositoryModule = module {
    single<TeamSeasonRepository> { TeamSeasonRepositoryImpl(get(), get()) }
    single { SeasonsDataSource(get(), get(), get()) }
    single<SeasonsLocalDataSource> { get<AppDatabase>().statisticTeamSeasonDao() }
    single { TournamentDetailMapper(get()) }
    single { RoundMapper(get()) }
    single { TournamentMapper(get(), get()) }
    single { TeamMapper() }
    single { StandingListMapper(get()) }
    single { NameMapper() }
    single { TournamentDetailDtoMapper(get()) }
    single { RoundDtoMapper(get()) }
    single { TournamentDtoMapper(get(), get()) }
    single { TeamDtoMapper() }
    single { StandingListDtoMapper(get()) }
    single { NameDtoMapper() }
}
