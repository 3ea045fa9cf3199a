package app.match.summary2

import com.google.gson.annotations.SerializedName

/**
 * The rows of a summary's season table, in the order the backend ranks them.
 */
data class SummaryStatisticStandings(
    @SerializedName("total") val rows: List<SummaryStatisticStandingLineEntity>
)
