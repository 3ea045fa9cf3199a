/*
 * Caches matches, match statistics and summaries, and picks a team's matches by season or by
 * closeness to a given time. In every time query a match belongs to the team when either side is
 * id or nationalTeamId.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import sports.match.SideMatch
import app.match.summary2.SummaryMatchDataEntity
import app.statistic.StatisticMatchEntity
import io.reactivex.Single
import etalon.tribuna.com.db_module.converters.MatchStatusConverter
import etalon.tribuna.com.db_module.converters.StatisticSeasonConverter
import sports.entity.MatchEntity
import app.match.status.MatchStatus

@Dao
@TypeConverters(
    MatchStatusConverter::class,
    StatisticSeasonConverter::class
)
interface MatchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMatches(matches: List<MatchEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStatisticMatch(statisticMatch: StatisticMatchEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMatchSummary(matchInteractor: SideMatch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMatchInfo(summary: SummaryMatchDataEntity)

    @Query("SELECT * FROM statistic_match_table WHERE id = :matchId")
    fun getStatisticMatch(matchId: String): Single<StatisticMatchEntity>

    /**
     * Room expands ids into the IN list, and a match is returned if its season is listed and the
     * team plays on either side.
     */
    @Query("SELECT * FROM match_table WHERE (season_id IN (:ids) AND (home_team_id = :id OR away_team_id = :id))")
    fun getMatchesBySeasons(id: String, ids: List<String>): Single<List<MatchEntity>>

    /**
     * The inner query takes the size matches with the given status that are closest to currentTime
     * in either direction, skipping any scheduled exactly at it, and the outer query re-sorts them
     * by start. For example, with currentTime 100, matches at 90, 105 and 130, and size 2, it
     * keeps 105 and 90 and returns 90, 105.
     */
    @Query(
        """
            SELECT *
            FROM (
                SELECT *
                FROM match_table
                WHERE status = :status AND scheduledAt != :currentTime
                AND ((home_team_id = :id OR away_team_id = :id) OR (home_team_id = :nationalTeamId OR away_team_id = :nationalTeamId))
                ORDER BY abs(scheduledAt - :currentTime)
                LIMIT :size
            )
            ORDER BY scheduledAt
        """
    )
    fun getMatchesNearTime(
        currentTime: Long,
        size: Int,
        id: String,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<List<MatchEntity>>

    /**
     * A match qualifies only if it starts more than minus after currentTime: with currentTime 1000
     * and minus 60, a match at 1100 passes (1040 > 1000) but one at 1050 does not.
     */
    @Query(
        """
        SELECT *
        FROM match_table
        WHERE :currentTime < scheduledAt - :minus AND status = :status
        AND ((home_team_id = :id OR away_team_id = :id) OR (home_team_id = :nationalTeamId OR away_team_id = :nationalTeamId))
        ORDER BY abs(scheduledAt - :currentTime)
        LIMIT :size
        """
    )
    fun getUpcomingMatches(
        currentTime: Long,
        size: Int,
        id: String,
        minus: Int,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<List<MatchEntity>>

    /**
     * A match qualifies if currentTime falls between minus before and plus after its start, or if
     * it has the given status, and the closest one wins. Because the result is a Single, it
     * signals an error when nothing qualifies.
     */
    @Query(
        """
        SELECT *
        FROM match_table
        WHERE ((:currentTime BETWEEN scheduledAt - :minus AND scheduledAt + :plus) OR (status = :status))
        AND ((home_team_id = :id OR away_team_id = :id) OR (home_team_id = :nationalTeamId OR away_team_id = :nationalTeamId))
        ORDER BY abs(scheduledAt - :currentTime)
        LIMIT 1
        """
    )
    fun getNearestMatch(
        currentTime: Long,
        id: String,
        minus: Int,
        plus: Int,
        status: MatchStatus,
        nationalTeamId: String
    ): Single<MatchEntity>
}
