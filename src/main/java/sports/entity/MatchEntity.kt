/*
 * One match, parsed by Gson and stored by Room in match_table under its id. Sides, season and
 * bookmaker are embedded with prefixes that stack, so a home team's name column becomes
 * home_team_name. Ads and chat messages come only from JSON and are not stored.
 */
package sports.entity

import ads2.CustomAdNativeModel as NativeAdModel
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.model.BettingOdd
import app.model.Ad as BookmakerWidget
import app.match.status.MatchStatus
import com.google.gson.annotations.SerializedName
import app.match.summary2.SummaryChatMessageEntity

/**
 * The JSON keys scheduledAtStamp and season map to properties with different names.
 */
@Entity(tableName = "match_table")
data class MatchEntity(
    @field:SerializedName("id") @field:PrimaryKey val id: String,
    @field:SerializedName("status") val status: MatchStatus = MatchStatus.UNKNOWN,
    @field:SerializedName("currentMinute") val currentMinute: String = "",
    @field:SerializedName("home") @field:Embedded(prefix = "home_") val home: SideEntity? = null,
    @field:SerializedName("away") @field:Embedded(prefix = "away_") val away: SideEntity? = null,
    @field:SerializedName("scheduledAtStamp") val scheduledAt: Long = 0,
    @field:SerializedName("season") @field:Embedded(prefix = "season_") val tournamentSeason: LightTournamentSeasonEntity? = null,
    @field:SerializedName("bettingOdds") val bettingOddList: List<BettingOdd>? = null,
    @field:SerializedName("bookmaker") @field:Embedded(prefix = "bookmaker_") var matchWidget: BookmakerWidget? = null
) {
    /**
     * Room skips this field, so a match loaded from the database has no ad.
     */
    @SerializedName("ads")
    @Ignore
    var ads: NativeAdModel? = null
    /**
     * Starts empty and mutable so messages can be appended without a null check.
     */
    @SerializedName("chatMessages")
    @Ignore
    var chatMessages: MutableList<SummaryChatMessageEntity> = ArrayList()
}
