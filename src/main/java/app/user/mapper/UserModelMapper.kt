/*
 * Converts user entities to domain models. It computes a placeholder avatar image and color from
 * the id, turns the stored ban type name back into a BanType, and converts entity roles (imported
 * as UserRole2) into domain UserRole objects. toUserBan and toUserRoleList are also used by the
 * authorized-user conversion in UserAuthorizedMapper.kt.
 */
package app.user.mapper

import app.user.entity.BanEntity
import app.user.entity.BanTimeTypeEntity
import app.user.entity.UserEntity
import app.user.entity.UserRole as UserRole2
import etalon.sports.ru.base.R
import etalon.sports.ru.user.domain.model.BanTimeType
import etalon.sports.ru.user.domain.model.UserBan
import etalon.sports.ru.user.domain.model.UserModel
import etalon.sports.ru.user.domain.model.UserRole
import java.util.Collections
import kotlin.math.abs
import moderation2.BanType

/**
 * There are four colors and eight drawables, so one id picks its color by hash modulo 4 and its
 * image by hash modulo 8; a hash of 13 gives color index 1 and image index 5.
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
fun UserEntity.getAvatarColor(): Int =
    colors[abs(id.hashCode() % colors.size)]

// Picks a stable placeholder image from the user id
fun UserEntity.getAvatarImage(): Int =
    drawables[abs(id.hashCode() % drawables.size)]

fun BanTimeTypeEntity.toText(): BanTimeType {
    return BanTimeType(until = until)
}

fun UserEntity.toUserModel(): UserModel {
    return UserModel(
        id = id,
        name = name,
        avatar = avatar?.main,
        avatarImage = getAvatarImage(),
        avatarColor = getAvatarColor(),
        daysRegistered = daysRegistered,
        roles = roles.toUserRoleList(),
        banned = banned?.toUserBan()
    )
}

fun BanEntity.toUserBan(): UserBan {
    // Unknown or missing ban types fall back to NONE
    val banType = try {
        BanType.valueOf(type ?: "")
    } catch (e: Throwable) {
        BanType.NONE
    }
    return UserBan(
        type = banType,
        value = value?.toText()
    )
}

/**
 * A null role list maps to an empty list, so callers always get a non-null list.
 */
fun List<UserRole2>?.toUserRoleList(): List<UserRole> {
    return this?.map { role -> UserRole(id = role.id) }?.toList() ?: Collections.emptyList()
}
