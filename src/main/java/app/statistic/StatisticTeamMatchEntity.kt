/*
 * Per-team match counters, all Int and defaulting to zero; the side entity stores them as columns
 * prefixed with stat_.
 */
package app.statistic

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can build the object and any counter missing from the JSON stays 0.
 */
data class StatisticTeamMatchEntity(
    @SerializedName("offsides")
    val offsides: Int = 0,
    @SerializedName("shotsOnTarget")
    val shotsOnTarget: Int = 0,
    @SerializedName("shotsOffTarget")
    val shotsOffTarget: Int = 0,
    @SerializedName("cornerKicks")
    val cornerKicks: Int = 0,
    @SerializedName("fouls")
    val fouls: Int = 0,
    @SerializedName("yellowCards")
    val yellowCards: Int = 0,
    @SerializedName("redCards")
    val redCards: Int = 0,
    @SerializedName("penaltiesMissed")
    val penaltiesMissed: Int = 0,
    @SerializedName("ballPossession")
    val ballPossession: Int = 0,
)
