/*
 * StatisticValue holding a goal count, read from the goals field.
 */
package entity

import com.google.gson.annotations.SerializedName

data class StatisticTopScorerEntity(
    @SerializedName("goals") val goals: Int
) : StatisticValue
