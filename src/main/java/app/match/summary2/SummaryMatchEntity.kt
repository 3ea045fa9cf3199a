/*
 * Match summary record that Gson maps from JSON and Room flattens into columns through @Embedded
 * prefixes when it is nested in another entity. Every parameter has a default, so a record can be
 * built from partial data, and Kotlin also generates a no-argument constructor.
 */
package app.match.summary2

import androidx.room.Embedded
import app.match.status.MatchStatus
import events.model.EventEntity
import com.google.gson.annotations.SerializedName
import app.model.BettingOdd

/**
 * status, currentMinute and events are var and can change after construction. Some JSON keys
 * differ from the property names: scheduledAt reads scheduledAtStamp, versus reads totalStat and
 * tourMatchList reads tourMatches.
 */
data class SummaryMatchEntity(
    @SerializedName("id") val id: String = "",
    @SerializedName("status") var status: MatchStatus = MatchStatus.UNKNOWN,
    @SerializedName("currentMinute") var currentMinute: String = "",
    @Embedded(prefix = "venue_")
    @SerializedName("venue") val venue: Venue? = null,
    @SerializedName("referees") val referees: List<RefereeEntity>? = null,
    @Embedded(prefix = "season_")
    @SerializedName("season") val season: Season? = null,
    @Embedded(prefix = "totalStat_")
    @SerializedName("totalStat") val versus: TotalStat? = null,
    @Embedded(prefix = "totalStat_")
    @SerializedName("lastMatches") val lastMatches: HeadToHeadLastMatches? = null,
    @SerializedName("scheduledAtStamp") val scheduledAt: Long = 0L,
    @SerializedName("events") var events: List<EventEntity>? = null,
    @SerializedName("home") @Embedded(prefix = "home_") val home: SummarySideTeamEntity? = null,
    @SerializedName("away") @Embedded(prefix = "away_") val away: SummarySideTeamEntity? = null,
    @Embedded(prefix = "tournament_round_")
    @SerializedName("tournamentRound") val tournamentRound: TournamentRound? = null,
    @SerializedName("tourMatches") val tourMatchList: List<MatchListItem>? = null,
    @SerializedName("bettingOdds") val bettingOdds: List<BettingOdd>? = null,
)
