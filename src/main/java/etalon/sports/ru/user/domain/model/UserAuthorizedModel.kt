package etalon.sports.ru.user.domain.model

/**
 * The signed-in user with the profile fields: counters, rating, bio and country ([location]).
 */
data class UserAuthorizedModel(
    val id: String,
    val name: String,
    val nickname: String?,
    val realname: String?,
    val email: String?,
    val avatar: String?,
    val avatarImage: Int,
    val avatarColor: Int,
    val daysRegistered: Int,
    val commentsCount: Int,
    val likesReceivedCount: Int,
    val likesGivenCount: Int,
    val roles: List<UserRole>,
    val banned: UserBan?,
    val rating: UserRatingModel?,
    val bio: String?,
    val location: CountryModel?,
    val createTime: String?
) {

    /**
     * The address of the user's picture; null when there is none.
     */
    fun avatarUrl(): String? = avatar

    /**
     * The drawable shown in place of the picture, picked from the user id.
     */
    fun placeholderRes(): Int = avatarImage

    /**
     * [location] and [name] under the names the profile header reads.
     */
    val country: CountryModel?
        get() = location

    val displayName: String
        get() = name

    /**
     * The comments written, as the text the profile header parses.
     */
    val count: String?
        get() = commentsCount.toString()

    /**
     * The fields shared with [UserModel], which the badge reads.
     */
    fun toUserModel(): UserModel = UserModel(id, name, avatar, avatarImage, avatarColor, daysRegistered, roles, banned)
}
