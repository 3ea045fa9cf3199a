package app.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey
import model.PlayerPosition

/**
 * The player of a career row; the position is stored by its constant name.
 */
data class CareerPlayer(
    @JsonKey("id") val id: String?,
    @JsonKey("name") val name: String?,
    @JsonKey("firstName") val firstName: String?,
    @JsonKey("lastName") val lastName: String?,
    @JsonKey("avatar") @Embedded(prefix = "avatar_") val avatar: Avatar?,
    @JsonKey("position") val position: PlayerPosition?
)
