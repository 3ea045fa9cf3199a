package app.user.entity

import androidx.room.Embedded
import n6.c_2

/**
 * Extends UserEntity's fields with counters that default to 0 and nullable fields that default to
 * null. Embedded prefixes keep column names apart: avatar's main becomes avatar_main, and rating's
 * fields become rating_rating and rating_position.
 */
data class UserAuthorizedEntity(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("nickname")
    val nickname: String?,
    @c_2("realname")
    val realname: String?,
    @c_2("email")
    val email: String?,
    @c_2("avatar")
    @Embedded(prefix = "avatar_")
    val avatar: AvatarEntity?,
    @c_2("daysRegistered")
    val daysRegistered: Int = 0,
    @c_2("commentsCount")
    val commentsCount: Int = 0,
    @c_2("likesReceivedCount")
    val likesReceivedCount: Int = 0,
    @c_2("likesGivenCount")
    val likesGivenCount: Int = 0,
    @c_2("roles")
    val roleList: List<UserRole2>,
    @c_2("banned")
    @Embedded(prefix = "banned_")
    val banned: BanEntity?,
    @c_2("rating")
    @Embedded(prefix = "rating_")
    val rating: UserRatingEntity? = null,
    @c_2("bio")
    @Embedded(prefix = "bio_")
    val bio: String? = null,
    @c_2("location")
    @Embedded(prefix = "location_")
    val location: UserLocationEntity? = null,
    @c_2("createTime")
    @Embedded(prefix = "createTime_")
    val createTime: String? = null
)
