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

/**
 * The converter covers both entities; team and tournament seasons are each looked up by id,
 * holding the team or tournament id.
 */
@Dao
@TypeConverters(StatisticSeasonConverter::class)
interface StatisticTeamSeasonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeamSeason(teamSeason: TeamSeasonsEntity)

    @Query("SELECT * FROM statistic_team_seasons_table WHERE id = :teamId")
    fun getTeamSeason(teamId: String): Single<TeamSeasonsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTournamentSeason(tournamentSeason: SeasonsEntity)

    @Query("SELECT * FROM statistic_team_seasons_tables WHERE id = :tournamentId")
    fun getTournamentSeason(tournamentId: String): Single<SeasonsEntity>

}
