/*
 * Tournament name with an optional country flag, read from JSON by Gson.
 */
package sports.entity

import com.google.gson.annotations.SerializedName

data class TournamentEntity(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("countryFlag") val countryFlag: String?
)
