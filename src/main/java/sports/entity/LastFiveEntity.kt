/*
 * Gson model for one recent result, holding only its points difference.
 */
package sports.entity

import com.google.gson.annotations.SerializedName

data class LastFiveEntity(
    @field:SerializedName(
        "pointsDiff"
    )
    val pointsDiff: Int = 0
)
