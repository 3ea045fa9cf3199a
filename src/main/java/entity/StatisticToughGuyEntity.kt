/*
 * StatisticValue holding a player's counts of red and yellow cards.
 */
package entity

import com.google.gson.annotations.SerializedName

data class StatisticToughGuyEntity(
    @SerializedName("redCards") val redCards: Int,
    @SerializedName("yellowCards") val yellowCards: Int,
) : StatisticValue
