/*
 * Gson model pairing a nullable team with an integer active value.
 */
package sports.entity

import com.google.gson.annotations.SerializedName
import app.match.summary2.Team

data class CareersEntity(
    @field:SerializedName("team") val team: Team?,
    @field:SerializedName("active") val active: Int
)
