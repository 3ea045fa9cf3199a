/*
 * Builds the domain authorized-user model from its entity, filling in a placeholder avatar image
 * and color derived from the user id. Roles and ban reuse the converters in UserModelMapper.kt.
 * The country goes through a CountryModelDataMapper that the caller must pass in.
 */
package app.user.mapper

import app.user.entity.UserAuthorizedEntity
import app.user.entity.UserRatingEntity
import etalon.sports.ru.base.R
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserRatingModel
import kotlin.math.abs

/**
 * Private to this file, so the identically named lists in UserModelMapper.kt do not clash; the
 * index abs(hash % size) stays within 0 until size even for negative hashes, e.g. hash -7 gives -7
 * % 4 = -3 and color index 3.
 */
private val colors = listOf(
    R.color.avatar_color_1,
    R.color.avatar_color_2,
    R.color.avatar_color_3,
    R.color.avatar_color_4,
)

private val drawables = listOf(
    R.drawable.avatar_image_1,
    R.drawable.avatar_image_2,
    R.drawable.avatar_image_3,
    R.drawable.avatar_image_4,
    R.drawable.avatar_image_5,
    R.drawable.avatar_image_6,
    R.drawable.avatar_image_7,
    R.drawable.avatar_image_8,
)

// Picks a stable placeholder color from the user id
fun UserAuthorizedEntity.getAuthorizedAvatarColor(): Int =
    colors[abs(id.hashCode() % colors.size)]

// Picks a stable placeholder image from the user id
fun UserAuthorizedEntity.getAuthorizedAvatarImage(): Int =
    drawables[abs(id.hashCode() % drawables.size)]

fun UserRatingEntity.toUserRating(): UserRatingModel {
    return UserRatingModel(
        rating = rating,
        position = position
    )
}

fun UserAuthorizedEntity.toUserAuthorized(
    countryModelMapper: CountryModelDataMapper
): UserAuthorizedModel {
    return UserAuthorizedModel(
        id = id,
        name = name,
        nickname = nickname,
        realname = realname,
        email = email,
        avatar = avatar?.main,
        avatarImage = getAuthorizedAvatarImage(),
        avatarColor = getAuthorizedAvatarColor(),
        daysRegistered = daysRegistered,
        commentsCount = commentsCount,
        likesReceivedCount = likesReceivedCount,
        likesGivenCount = likesGivenCount,
        roles = roles.toUserRoleList(),

        banned = banned?.toUserBan(),
        rating = rating?.toUserRating(),
        bio = bio,
        location = countryModelMapper.map(location?.country),
        createTime = createTime,
    )
}
