/*
 * Gson model of one side of a match, holding its team when present.
 */
package entity

import com.google.gson.annotations.SerializedName

data class SideEntity(
    @SerializedName("team") val team: TeamEntity?,
)
