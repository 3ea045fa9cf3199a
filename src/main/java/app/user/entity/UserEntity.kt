/*
 * Holds the shorter user profile; Room joins nested prefixes, so the ban's until field lands in
 * the column banned_ban_time_type_until.
 */
package app.user.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

/**
 * Unlike UserAuthorizedEntity, daysRegistered here has no default.
 */
data class UserEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    @Embedded(prefix = "avatar_")
    val avatar: AvatarEntity?,
    @SerializedName("daysRegistered")
    val daysRegistered: Int,
    @SerializedName("roles")
    val roles: List<UserRole>,
    @SerializedName("banned")
    @Embedded(prefix = "banned_")
    val banned: BanEntity?
)
