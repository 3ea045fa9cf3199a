package app.match.summary2

import androidx.room.Embedded
import status.MatchStatus
import events.model.EventEntity
import matchlist.MatchListItem
import n6.c_2
import odds.BettingOdd

/**
 * Every field has a default, so a no-argument instance exists: empty id, status UNKNOWN,
 * scheduledAt 0.
 */
data class SummaryMatchEntity(
    @c_2("id") val id: String = "",
    @c_2("status") var status: MatchStatus = MatchStatus.UNKNOWN,
    @c_2("currentMinute") var currentMinute: String = "",
    @Embedded(prefix = "venue_")
    @c_2("venue") val venue: Venue? = null,
    @c_2("referees") val referees: List<RefereeEntity>? = null,
    @Embedded(prefix = "season_")
    @c_2("season") val season: Season? = null,
    @Embedded(prefix = "totalStat_")
    @c_2("totalStat") val versus: TotalStat? = null,
    @Embedded(prefix = "totalStat_")
    @c_2("lastMatches") val lastMatches: HeadToHeadLastMatches? = null,
    @c_2("scheduledAtStamp") val scheduledAt: Long = 0L,
    @c_2("events") var events: List<EventEntity>? = null,
    @c_2("home") @Embedded(prefix = "home_") val home: SummarySideTeamEntity? = null,
    @c_2("away") @Embedded(prefix = "away_") val away: SummarySideTeamEntity? = null,
    @Embedded(prefix = "tournament_round_")
    @c_2("tournamentRound") val tournamentRound: TournamentRound? = null,
    @c_2("tourMatches") val tourMatchList: List<MatchListItem>? = null,
    @c_2("bettingOdds") val bettingOdds: List<BettingOdd>? = null,
)
