/*
 * Gson model of a match with a nullable winner side and nullable home and away sides.
 */
package entity

import match.MatchSide
import com.google.gson.annotations.SerializedName

data class MatchEntity(
    @SerializedName("winner") val winner: MatchSide?,
    @SerializedName("home") val home: SideEntity?,
    @SerializedName("away") val away: SideEntity?,
)
