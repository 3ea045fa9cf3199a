package sports.match

import com.google.gson.annotations.SerializedName

/**
 * The team of one side of a lineup, its id being its slug (e.g. "juventus_turin"); missing id or
 * name are empty strings.
 */
data class TeamInfo(
    @SerializedName("id") val slug: String,
    @SerializedName("name") val name: String
)
