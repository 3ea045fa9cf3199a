package app.match.summary2

import com.google.gson.annotations.SerializedName

/**
 * The round (tour) of the tournament that a match is played in.
 */
data class TournamentRound(
    @SerializedName("number") val number: Int = 0
)
