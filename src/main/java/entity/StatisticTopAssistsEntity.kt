/*
 * StatisticValue holding an assist count, read from the assists field.
 */
package entity

import com.google.gson.annotations.SerializedName

data class StatisticTopAssistsEntity(
    @SerializedName("assists") val assists: Int
) : StatisticValue
