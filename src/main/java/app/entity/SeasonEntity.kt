/*
 * Names a season. Room flattens its nullable tournament, typed Country, under tournament_ columns.
 */
package app.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey

data class SeasonEntity(
    @JsonKey("name") val name: String,
    @JsonKey("shortName") val shortName: String,
    @JsonKey("tournament") @Embedded(prefix = "tournament_") val tournament: Country?,
)
