/*
 * Gson model pairing an achievement type with its statistic value, which defaults to an empty
 * statistic.
 */
package entity

import an.PersonId
import com.google.gson.annotations.SerializedName

data class AchievementEntity(
    @SerializedName("type") val type: PersonId = PersonId.UNKNOWN,
    @SerializedName("value") val value: StatisticValue = StatisticEmptyEntity()
)
