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
}
