package app.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The team of a career or season row; its logo and kit become logo_main and kit_main.
 */
data class CareerTeam(
    @JsonKey("id") val id: String?,
    @JsonKey("name") val name: String?,
    @JsonKey("logo") @Embedded(prefix = "logo_") val logoMain: Avatar?,
    @JsonKey("kit") @Embedded(prefix = "kit_") val kitMain: Avatar?,
    @JsonKey("type") val type: String?
)
