package app.entity

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A player's numbers in one match; a count the backend leaves out is null.
 */
data class PlayerStat(
    @JsonKey("goalsScored") val goalsScored: Int?,
    @JsonKey("assists") val assists: Int?,
    @JsonKey("offsides") val offsides: Int?,
    @JsonKey("shotsOnGoal") val shotsOnGoal: Int?,
    @JsonKey("yellowCards") val yellowCards: Int?,
    @JsonKey("yellowRedCards") val yellowRedCards: Int?,
    @JsonKey("redCards") val redCards: Int?,
    @JsonKey("shotsFacedSaved") val shotsFacedSaved: Int?,
    @JsonKey("goalsConceded") val goalsConceded: Int?,
    @JsonKey("foulsCommitted") val foulsCommitted: Int?
)
