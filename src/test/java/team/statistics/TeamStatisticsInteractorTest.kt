/*
 * Tests TeamStatisticsInteractorImpl over a TeamStatisticRepository built from an Apollo client
 * and a map-backed DAO. The client's interceptor returns one fixed team answer, or throws
 * IOException once online is false. The mappers come from the Koin that the test's App started, so
 * the interactor is built lazily on first use inside a test. Results are lists whose items are
 * checked by type: TournamentsModel for data, CacheModel for the error.
 */
package team.statistics

import app.chat.dao.StatisticTeamDao
import app.mapper4.ProfileDomainToUiMapper
import app.mapper4.ProfileEntityToDomainMapper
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
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * A team's statistics: read from the gateway through the app's mappers, stored, and read back
 * from the store with the error first when the gateway can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class TeamStatisticsInteractorTest {

    /**
     * One current tournament and empty lastFive and roster, so a successful load yields one
     * TournamentsModel holding one tournament.
     */
    private val answer = """{"data":{"stat_team":{"__typename":"statTeam","id":"juventus_turin",
        "currentTournaments":[{"__typename":"statCurrentTournament","type":"tournament","currentSeason":null}],
        "lastFive":[],"roster":[]}}}"""

    /**
     * Tests set this to false to make every later request fail as a network error.
     */
    private var online = true

    private val apollo: ApolloClient = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            if (!online) throw IOException("offline")
            // Every request gets the same 200 answer, whatever its body.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

    /**
     * Keyed by entity id, so a second insert of the same team replaces the first.
     */
    private val stored = mutableMapOf<String, StatisticTeamEntity>()

    private val dao = object : StatisticTeamDao {
        override fun insertStatisticTeam(statisticTeam: StatisticTeamEntity) {
            stored[statisticTeam.id] = statisticTeam
        }
        // With no entity stored under the id, this returns an error Single instead of a value.
        override fun getStatisticTeam(id: String): Single<StatisticTeamEntity> =
            stored[id]?.let { Single.just(it) } ?: Single.error(NoSuchElementException(id))
    }

    /** The mappers as the app's core module gives them. */
    private val interactor by lazy {
        val koin = GlobalContext.get()
        TeamStatisticsInteractorImpl(
            TeamStatisticRepository(apollo, dao, koin.get<ProfileEntityToDomainMapper>()),
            koin.get<ProfileDomainToUiMapper>()
        )
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theTeamsTournamentsComeFromTheGatewayAndAreStored() {
        // blockingGet holds the test thread until the interactor's Single completes.
        val items = interactor.loadTeam("juventus_turin").blockingGet()

        val tournaments = items.single() as TournamentsModel
        assertEquals(1, tournaments.tournaments.size)
        // Shows the loaded entity was inserted under the team's id.
        assertEquals(setOf("juventus_turin"), stored.keys)
    }

    @Test
    fun offlineTheStoredStatisticComesBackAfterTheError() {
        // This first, online load fills the store for the offline read.
        interactor.loadTeam("juventus_turin").blockingGet()
        online = false

        val items = interactor.loadTeam("juventus_turin").blockingGet()

        // The error comes first and the stored statistic second, with nothing else in the list.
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
