package sports.match

import com.google.gson.annotations.SerializedName

/**
 * The team of one side of a lineup; missing id or name are empty strings.
 */
data class TeamInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
