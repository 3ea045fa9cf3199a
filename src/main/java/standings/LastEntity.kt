/*
 * Gson-mapped record of one recent result's points difference, defaulting to zero.
 */
package standings

import com.google.gson.annotations.SerializedName

data class LastEntity(
    @SerializedName("pointsDiff") val pointsDiff: Int = 0,
)
