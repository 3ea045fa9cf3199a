package app.user.entity

import androidx.room.Embedded
import n6.c_2

/**
 * A subset of UserAuthorizedEntity, but here daysRegistered has no default and must be given.
 */
data class UserEntity(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("avatar")
    @Embedded(prefix = "avatar_")
    val avatar: AvatarEntity?,
    @c_2("daysRegistered")
    val daysRegistered: Int,
    @c_2("roles")
    val roleList: List<UserRole2>,
    @c_2("banned")
    @Embedded(prefix = "banned_")
    val banned: BanEntity?
)
