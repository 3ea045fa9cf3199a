package team.statistics

import app.chat.dao.StatisticTeamDao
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
import cache.ui.CacheModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import entity.StatisticTeamEntity
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * A team's statistics: read from the gateway through the app's mappers, stored, and read back
 * from the store with the error first when the gateway can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class TeamStatisticsInteractorTest {

    private val answer = """{"data":{"stat_team":{"__typename":"statTeam","id":"juventus_turin",
        "currentTournaments":[{"__typename":"statCurrentTournament","type":"tournament","currentSeason":null}],
        "lastFive":[],"roster":[]}}}"""

    private var online = true

    private val apollo: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            if (!online) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    private val stored = mutableMapOf<String, StatisticTeamEntity>()

    private val dao = object : StatisticTeamDao {
        override fun insertStatisticTeam(statisticTeam: StatisticTeamEntity) {
            stored[statisticTeam.id] = statisticTeam
        }
        override fun getStatisticTeam(id: String): Single<StatisticTeamEntity> =
            stored[id]?.let { Single.just(it) } ?: Single.error(NoSuchElementException(id))
    }

    private val interactor = TeamStatisticsInteractorImpl(
        TeamStatisticRepository(
            apollo, dao,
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
        ),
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
    )

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theTeamsTournamentsComeFromTheGatewayAndAreStored() {
        val items = interactor.loadTeam("juventus_turin").blockingGet()

        val tournaments = items.single() as TournamentsModel
        assertEquals(1, tournaments.tournaments.size)
        assertEquals(setOf("juventus_turin"), stored.keys)
    }

    @Test
    fun offlineTheStoredStatisticComesBackAfterTheError() {
        interactor.loadTeam("juventus_turin").blockingGet()
        online = false

        val items = interactor.loadTeam("juventus_turin").blockingGet()

        assertTrue((items[0] as CacheModel).error is ApolloNetworkException)
        assertTrue(items[1] is TournamentsModel)
        assertEquals(2, items.size)
    }

    @Test
    fun offlineWithNothingStoredOnlyTheErrorIsShown() {
        online = false

        val items = interactor.loadTeam("juventus_turin").blockingGet()

        assertTrue((items.single() as CacheModel).error is ApolloNetworkException)
    }
}
