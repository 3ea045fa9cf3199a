/*
 * Gson-mapped wrapper for a head-to-head match list, which defaults to empty.
 */
package app.match.summary2

import com.google.gson.annotations.SerializedName

data class HeadToHeadLastMatches(
    @SerializedName("matches") val matches: List<SummaryMatchEntity> = emptyList()
)
