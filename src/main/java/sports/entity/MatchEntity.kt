package sports.entity

import ads2.NativeAdModel
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import betting.BettingOdd
import betting.BookmakerWidget
import match.MatchStatus
import n6.c_2
import app.match.summary2.SummaryChatMessageEntity

/**
 * Rows live in match_table keyed by id. Embedded prefixes stack, so the home team id becomes
 * column home_team_id and the away score away_score.
 */
@Entity(tableName = "match_table")
data class MatchEntity(
    @field:c_2("id") @field:PrimaryKey val id: String,
    @field:c_2("status") val status: MatchStatus = MatchStatus.UNKNOWN,
    @field:c_2("currentMinute") val currentMinute: String = "",
    @field:c_2("home") @field:Embedded(prefix = "home_") val home: SideEntity? = null,
    @field:c_2("away") @field:Embedded(prefix = "away_") val away: SideEntity? = null,
    @field:c_2("scheduledAtStamp") val scheduledAt: Long = 0,
    @field:c_2("season") @field:Embedded(prefix = "season_") val tournamentSeason: LightTournamentSeasonEntity? = null,
    @field:c_2("bettingOdds") val bettingOddList: List<BettingOdd>? = null,
    @field:c_2("bookmaker") @field:Embedded(prefix = "bookmaker_") var matchWidget: BookmakerWidget? = null
) {
    /**
     * Room ignores this field, so ads are never stored and a loaded match has null here.
     */
    @c_2("ads")
    @Ignore
    var ads: NativeAdModel? = null
    /**
     * Room ignores this field too, so a match read from the table always starts with an empty
     * list.
     */
    @c_2("chatMessages")
    @Ignore
    var chatMessages: MutableList<SummaryChatMessageEntity> = ArrayList()
}
