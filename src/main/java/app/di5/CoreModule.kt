/*
 * Registers with Koin the team statistics chain: two hand-built mapper trees, a repository, one
 * shared interactor and a presenter bound to a view. Data goes from the data and cache handlers
 * into TeamStatisticRepository, which converts it with ProfileEntityToDomainMapper.
 * TeamStatisticsInteractorImpl then converts it with ProfileDomainToUiMapper and is handed to
 * TeamStatisticPresenterImpl as a TeamDataSource. The mappers and the repository are factories, so
 * each lookup builds new instances, while the interactor is created once per Koin context.
 */
package app.di5

import app.mapper4.CareerDataMapper
import app.mapper4.CareerMapper
import app.mapper4.CurrentSeasonDataMapper
import app.mapper4.CurrentSeasonDataPresenter
import app.mapper4.CurrentSeasonModelMapper
import app.mapper4.CurrentSeasonModelPresenter
import app.mapper4.DomainItemToUiMapper
import app.mapper4.DomainItemToUiMapperSimple
import app.mapper4.EntityItemToDomainMapper
import app.mapper4.LastFiveDomainToUiMapper
import app.mapper4.LastFiveEntityToDomainMapper
import app.mapper4.LastFiveItemToDomainMapper
import app.mapper4.LogoDataMapper
import app.mapper4.LogoModelMapper
import app.mapper4.PlayerDetailsDataMapper
import app.mapper4.PlayerDetailsMapper
import app.mapper4.PlayerRefMapper
import app.mapper4.ProfileDomainToUiMapper
import app.mapper4.ProfileEntityToDomainMapper
import app.mapper4.RosterDomainToUiMapper
import app.mapper4.RosterEntityToDomainMapper
import app.mapper4.StatisticLeaderDataMapper
import app.mapper4.StatisticLeaderMapper
import app.mapper4.StatisticPlayerDataMapper
import app.mapper4.StatisticPlayerModelMapper
import app.mapper4.StatisticTeamDataMapper
import app.mapper4.StatisticTeamModelMapper
import app.mapper4.TeamStandingDataMapper
import app.mapper4.TeamStandingLineDataMapper
import app.mapper4.TeamStandingLineMapper
import app.mapper4.TeamStandingLineModelMapper
import app.mapper4.TeamStandingLinePresenter
import app.mapper4.ToughGuyDataMapper
import app.mapper4.ToughGuyMapper
import app.mapper4.TournamentDataMapper
import app.mapper4.TournamentDomainToUiMapper
import app.mapper4.TournamentEntityToDomainMapper
import app.mapper4.TournamentModelMapper
import org.koin.dsl.module
import team.statistics.TeamDataSource
import team.statistics.TeamStatisticPresenter
import team.statistics.TeamStatisticPresenterImpl
import team.statistics.TeamStatisticRepository
import team.statistics.TeamStatisticsInteractorImpl
import team.statistics.TeamView

val coreModule = module {
    // The team statistic's mappers: the gateway's fragment to the stored entity, and the entity to
    // the screen's model.
    factory {
        // Every inner mapper is built with a direct constructor call rather than get(), so none of
        // them needs its own Koin definition, and each resolution builds a fresh tree.
        ProfileEntityToDomainMapper(
            CurrentSeasonDataPresenter(
                CurrentSeasonDataMapper(StatisticTeamDataMapper(), TeamStandingDataMapper(TeamStandingLineDataMapper()))
            ),
            TeamStandingLineModelMapper(RosterEntityToDomainMapper(TournamentDataMapper(LogoDataMapper(EntityItemToDomainMapper())))),
            PlayerDetailsDataMapper(
                StatisticLeaderDataMapper(TournamentEntityToDomainMapper(), LastFiveItemToDomainMapper(), ToughGuyDataMapper()),
                CareerDataMapper(LastFiveEntityToDomainMapper(EntityItemToDomainMapper())),
                StatisticPlayerDataMapper()
            )
        )
    }
    factory {
        // Mirrors the entity tree one layer up: each slot takes the domain-to-UI counterpart of
        // the mapper in the same slot above. DomainItemToUiMapperSimple is constructed separately
        // in two places rather than shared.
        ProfileDomainToUiMapper(
            CurrentSeasonModelPresenter(
                CurrentSeasonModelMapper(StatisticTeamModelMapper(), DomainItemToUiMapper(TeamStandingLinePresenter()))
            ),
            TeamStandingLineMapper(RosterDomainToUiMapper(TournamentModelMapper(LogoModelMapper(DomainItemToUiMapperSimple())))),
            PlayerDetailsMapper(
                StatisticLeaderMapper(TournamentDomainToUiMapper(), PlayerRefMapper(), ToughGuyMapper()),
                CareerMapper(LastFiveDomainToUiMapper(DomainItemToUiMapperSimple())),
                StatisticPlayerModelMapper()
            )
        )
    }
    factory {
        TeamStatisticRepository(
            dataHandler = get(),
            cacheHandler = get(),
            mapper = get<ProfileEntityToDomainMapper>()
        )
    }
    // Callers must pass the TeamView as a Koin parameter, which this lambda destructures. Each
    // injection yields a new presenter, but all of them share the single interactor below.
    factory<TeamStatisticPresenter> { (view: TeamView) ->
        TeamStatisticPresenterImpl(
            interactor = get<TeamDataSource>(),
            view = view
        )
    }
    // Because this is single, the repository and UI mapper resolved here are built once and kept
    // for the life of the Koin context, even though they are declared as factories.
    single<TeamDataSource> {
        TeamStatisticsInteractorImpl(
            repository = get<TeamStatisticRepository>(),
            statisticTeamMapper = get<ProfileDomainToUiMapper>()
        )
    }
}
