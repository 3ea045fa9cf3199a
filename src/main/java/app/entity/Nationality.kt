package app.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One nationality of a player, kept by its flag.
 */
data class Nationality(
    @JsonKey("flag") @Embedded(prefix = "flag_") val flag: Avatar
)
