package etalon.sports.ru.user.domain.model

import moderation2.BanType

/**
 * A ban of a user: its kind and, for a temporary ban, when it ends.
 */
data class UserBan(
    val type: BanType,
    val value: BanTimeType?
)
