package etalon.sports.ru.user.domain.model

/**
 * A role of a user; [id] is the role's name as the backend sends it (e.g. "moderator_news").
 */
data class UserRole(
    val id: String
)
