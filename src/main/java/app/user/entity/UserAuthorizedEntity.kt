/*
 * Describes the signed-in user's profile as parsed from JSON and stored by Room, where each
 * embedded object becomes columns named with its prefix, so avatar.main is stored as avatar_main.
 */
package app.user.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

/**
 * The four counters default to zero, and rating, bio, location and createTime default to null,
 * when the object is built in Kotlin without them; roles has no default and must always be
 * supplied.
 */
data class UserAuthorizedEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("realname")
    val realname: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("avatar")
    @Embedded(prefix = "avatar_")
    val avatar: AvatarEntity?,
    @SerializedName("daysRegistered")
    val daysRegistered: Int = 0,
    @SerializedName("commentsCount")
    val commentsCount: Int = 0,
    @SerializedName("likesReceivedCount")
    val likesReceivedCount: Int = 0,
    @SerializedName("likesGivenCount")
    val likesGivenCount: Int = 0,
    @SerializedName("roles")
    val roles: List<UserRole>,
    @SerializedName("banned")
    @Embedded(prefix = "banned_")
    val banned: BanEntity?,
    @SerializedName("rating")
    @Embedded(prefix = "rating_")
    val rating: UserRatingEntity? = null,
    @SerializedName("bio")
    @Embedded(prefix = "bio_")
    val bio: String? = null,
    @SerializedName("location")
    @Embedded(prefix = "location_")
    val location: UserLocationEntity? = null,
    @SerializedName("createTime")
    @Embedded(prefix = "createTime_")
    val createTime: String? = null
)
