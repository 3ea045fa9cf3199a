/*
 * Checks moderator roles by matching a user's role ids against ModeratorRole strings; a null user
 * or null roles list yields false. isSameUser is likewise false for a null user, since id is
 * non-null.
 */
package moderation2

import etalon.sports.ru.user.domain.model.UserAuthorizedModel

private fun hasRole(user: UserAuthorizedModel?, role: String): Boolean {
  return user?.roles?.find { it.id == role } != null
}

/**
 * Является ли пользователь модератором комментариев
 */
fun isCommentModerator(user: UserAuthorizedModel?): Boolean = hasRole(user, ModeratorRole.MODERATOR_COMMENT.getValue())

/**
 * Является ли пользователь модератором новостей
 */
fun isNewsModerator(user: UserAuthorizedModel?): Boolean = hasRole(user, ModeratorRole.MODERATOR_NEWS.getValue())

fun isSameUser(user: UserAuthorizedModel?, id: String) = user?.id == id
