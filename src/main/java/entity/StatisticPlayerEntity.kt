/*
 * Gson model of a player's statistics, holding only the number of matches played.
 */
package entity

import com.google.gson.annotations.SerializedName

data class StatisticPlayerEntity(
    @SerializedName("matchesPlayed") val matchesPlayed: Int,
)
