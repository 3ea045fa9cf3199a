/*
 * Registers the match centre's Koin definitions. Nearly every entry is a single, so one instance
 * of each repository and mapper is shared by every caller. MatchDetailPresenter is the one
 * factory, and it takes the MatchView as a parameter. Each get() is resolved by the parameter type
 * of the constructor when the definition is first requested. A mapper whose dependency is
 * registered nowhere in the loaded modules fails at that moment, not at startup.
 */
package app.match.di

import app.data.SportsRepository
import app.match.MatchRepository
import etalon.tribuna.com.db_module.AppDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The match centre's data: its repositories on the app's Apollo client, and the mappers of the
 * fragments that its queries answer with. Mappers of the same name live in several packages, so
 * each is named with its package.
 */
val matchModule: Module = module {
    // The eleven get() calls are matched to the constructor's parameters by type. Other
    // definitions receive this instance when they ask for SportsRepository.
    single<SportsRepository> {
        app.data.SportsRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The DAO is taken from the registered AppDatabase instead of being bound on its own, so only
    // the database needs a definition.
    single<match.repository.MatchRepository> { match.repository.MatchRepositoryImpl(get<AppDatabase>().matchDao()) }
    // This binds the imported app.match.MatchRepository, which is a different type from
    // match.repository.MatchRepository above. A get() that asks for one type never yields the
    // other.
    single<MatchRepository> { app.match.MatchRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    single<app.match.summary.SummaryDataProvider> { app.search.MatchItemsMapper(get()) }
    // Being a factory with a parameter, this makes a new presenter on each request, and the caller
    // has to supply the view, e.g. get { parametersOf(view) }.
    factory { (view: app.match2.MatchView) -> app.match.detail.MatchDetailPresenter(get(), get(), get(), get(), view) }
    single { app.mapper2.SideMatchMapper(get(), get()) }
    single { app.mapper.StatSeasonConverter(get()) }
    single { app.mapper.TeamDetailMapper(get(), get(), get()) }
    single { app.mapper3.ResponseMapper() }
    single { app.mapper.match.MatchMapper2(get(), get(), get(), get(), get(), get(), get(), get()) }
    single { app.mapper.match.UserMapper(get()) }
    single { app.mapper.match.MatchMapper(get()) }
    single { app.mapping.EventMapper(get()) }
    single { app.mapper7.MatchModelDataMapper(get(), get(), get()) }
    single { app.mapper7.TournamentMatchMapper(get()) }
    single { app.mapper2.MatchLineupsMapper(get(), get()) }
    // This is a different class from the app.mapping EventMapper registered earlier, so each has
    // its own single, and get() picks one by its exact type.
    single { app.mapper2.EventMapper(get()) }
    single { app.mapper.StatisticMapper(get(), get()) }
    single { app.mapper.TeamMatchMapper(get()) }
    single { app.mapper.TournamentStandingMapper(get()) }
    single { app.mapper.BettingOddsMapper(get()) }
    single { app.mapper.match.SideTeamMapper(get()) }
    single { app.mapper.match.SideTeamMapper2(get()) }
    single { app.mapper.match.OtherMatchMapper(get()) }
    single { app.mapper.match.RefereeMapper() }
    single { app.mapper.match.VersusMapper() }
    single { app.mapper.match.SeasonMapper() }
    single { app.mapper.match.IncidentMapper(get()) }
    single { app.mapper.match.ClubMapper(get()) }
    single { app.mapping.PlayerStatMapper(get()) }
    single { app.mapper7.SideMapper(get()) }
    single { app.mapper7.LightTournamentSeasonMapper(get()) }
    single { app.mapper7.TournamentWithMatchMapper(get(), get()) }
    single { app.mapper2.PlayerMapper(get()) }
    single { app.mapper2.LineupMapper(get()) }
    single { app.mapper2.EventValueMapper(get()) }
    single { app.mapper.StatisticTeamMapper() }
    single { app.mapper.StatisticTeamStatMapper(get(), get()) }
    single { app.mapper.TeamMatchEntityMapper(get(), get(), get()) }
    single { app.mapper.TournamentMapper() }
    single { app.mapper.PositionMapper() }
    single { app.mapper.match.TeamDetailMapper(get(), get(), get()) }
    single { app.mapper.match.IncidentEventMapper(get()) }
    single { app.mapper.match.StandingTeamMapper() }
    single { app.mapper.match.ClubMapper2(get(), get()) }
    single { app.mapper7.TeamMapper(get(), get()) }
    single { app.mapper7.TournamentMapper() }
    single { app.mapper2.MatchTeamMapper(get(), get()) }
    single { app.mapper.ImageMapper() }
    single { app.mapper.KitMapper() }
    single { app.mapper.FormMapper() }
    single { app.mapper.match.CoachMapper() }
    single { app.mapper.match.CareerMapper(get()) }
    single { app.mapper7.LastFiveMapper() }
    single { app.mapper2.LogoMapper() }
    single { app.mapper2.TeamCareerMapper(get()) }
    single { app.mapper.match.TeamMapper() }
    single { app.mapper2.TeamMapper() }
    // Consumers ask for the MatchDataProvider interface and receive a LineupItemMapper.
    single<app.match.MatchDataProvider> { app.match.LineupItemMapper() }
}
