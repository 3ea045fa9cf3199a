package access

import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import moderation2.ModeratorRole

/**
 * An administrator may delete, rate and moderate any message. A null user has no role.
 */
fun UserAuthorizedModel?.isAdmin(): Boolean = hasRole(ModeratorRole.ADMIN)

/**
 * A rate moderator may give a message several likes or dislikes at once.
 */
fun UserAuthorizedModel?.isRateModerator(): Boolean = hasRole(ModeratorRole.MODERATOR_RATE)

private fun UserAuthorizedModel?.hasRole(role: ModeratorRole): Boolean =
    this?.roles?.any { it.id == role.getValue() } == true
