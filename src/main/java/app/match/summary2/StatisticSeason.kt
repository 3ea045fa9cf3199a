package app.match.summary2

import com.google.gson.annotations.SerializedName

/**
 * The season table that a match summary shows, cut down to the two teams of the match.
 */
data class StatisticSeason(
    @SerializedName("teamStanding") val standing: SummaryStatisticStandings
)
