package etalon.sports.ru.user.domain.model

import moderation2.ModeratorRole

/**
 * A user as shown beside posts, comments and chat messages. [avatarImage] and [avatarColor] are
 * the placeholder drawable and colour picked from the id.
 */
data class UserModel(
    val id: String,
    val name: String,
    val avatar: String?,
    val avatarImage: Int,
    val avatarColor: Int,
    val daysRegistered: Int,
    val roles: List<UserRole>,
    val banned: UserBan?
) {

    /**
     * [avatar] and [avatarImage] under the names that comment and news rows read.
     */
    val avatarUrl: String?
        get() = avatar

    val avatarPlaceholder: Int
        get() = avatarImage

    /**
     * A moderator of news or comments wears the main badge.
     */
    val hasMainBadge: Boolean
        get() = roles.any { role -> ModeratorRole.values().any { it.getValue() == role.id } }

    /**
     * Any other role the user holds beyond the plain USER one, shown as the extra badge; null when there is none.
     */
    val extraBadge: UserRole?
        get() = roles.firstOrNull { role -> role.id != "USER" && ModeratorRole.values().none { it.getValue() == role.id } }
}
