/*
 * Checks the database bindings of the running App's Koin graph. A player saved through
 * PlayerLocalDataSource must read back through AppDatabase's playerDao. The TeamDao and
 * StatisticTeamDao bindings must equal the DAOs of that same AppDatabase. After each test the
 * database is closed before Koin stops.
 */
package app.db.di

import app.chat.dao.StatisticTeamDao
import app.chat.dao.TeamDao
import app.entity.Avatar
import app.entity.Nationality
import app.entity.PlayerEntity
import app.entity.PlayerTotalStatEntity
import etalon.tribuna.com.db_module.AppDatabase
import kotlinx.coroutines.runBlocking
import model.PlayerPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import player.PlayerLocalDataSource
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {

    /**
     * A getter, so each access reads the Koin context of the current test's App.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun close() {
        // Closed first, while Koin can still resolve it, so the database is released before the
        // next test's App opens its own.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun aPlayerSavedThroughTheAppsDataSourceIsInTheAppsDatabase() {
        val player = PlayerEntity(
            "p-1", "Player", "First", "Last", Avatar("a.png"), PlayerPosition.FORWARD, "2000-01-01", Avatar("picture.png"),
            listOf(Nationality(Avatar("flag.png"))), arrayListOf(), PlayerTotalStatEntity(30, 2, 4, 0, 0), arrayListOf(),
            arrayListOf(), arrayListOf()
        )

        // Room refuses blocking calls on the main thread, which is the test's thread here.
        thread { koin.get<PlayerLocalDataSource>().savePlayer(player) }.join()

        // runBlocking awaits the suspending DAO call, and the comparison covers the whole entity,
        // every field saved.
        assertEquals(player, runBlocking { koin.get<AppDatabase>().playerDao().getPlayerById("p-1") })
    }

    @Test
    fun theSquadDataSourceIsTheTeamDaoOfTheOneDatabase() {
        assertEquals(koin.get<AppDatabase>().teamDao(), koin.get<TeamDao>())
    }

    @Test
    fun theTeamStatisticStoreIsTheStatisticTeamDaoOfTheOneDatabase() {
        assertEquals(koin.get<AppDatabase>().statisticTeamDao(), koin.get<StatisticTeamDao>())
    }
}
