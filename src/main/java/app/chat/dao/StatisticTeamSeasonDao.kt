/*
 * Room-backed SeasonsLocalDataSource: the four overrides forward to the annotated insert and query
 * methods, so callers that go through the data source read and write the same rows as these
 * methods.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import app.tournament.entity.SeasonsEntity
import app.tournament.entity.TeamSeasonsEntity
import io.reactivex.Single
import etalon.tribuna.com.db_module.converters.StatisticSeasonConverter
import local.SeasonsLocalDataSource

/**
 * The converter covers both entities; team and tournament seasons are each looked up by id,
 * holding the team or tournament id. It is the seasons' local store of SeasonsDataSource.
 */
@Dao
@TypeConverters(StatisticSeasonConverter::class)
interface StatisticTeamSeasonDao : SeasonsLocalDataSource {

    /**
     * With REPLACE, saving a team's seasons again overwrites the stored row for that key instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeamSeason(teamSeason: TeamSeasonsEntity)

    /**
     * The Single errors when no seasons row exists for teamId.
     */
    @Query("SELECT * FROM statistic_team_seasons_table WHERE id = :teamId")
    fun getTeamSeason(teamId: String): Single<TeamSeasonsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTournamentSeason(tournamentSeason: SeasonsEntity)

    /**
     * This reads a different table from getTeamSeason, and the Single errors when no row has that
     * id.
     */
    @Query("SELECT * FROM statistic_team_seasons_tables WHERE id = :tournamentId")
    fun getTournamentSeason(tournamentId: String): Single<SeasonsEntity>

    override fun saveStatTeam(statTeam: TeamSeasonsEntity) = insertTeamSeason(statTeam)

    override fun getStatTeam(teamId: String): Single<TeamSeasonsEntity> = getTeamSeason(teamId)

    override fun saveSeasons(seasons: SeasonsEntity) = insertTournamentSeason(seasons)

    override fun getSeasonsByTournament(tournamentId: String): Single<SeasonsEntity> = getTournamentSeason(tournamentId)
}
