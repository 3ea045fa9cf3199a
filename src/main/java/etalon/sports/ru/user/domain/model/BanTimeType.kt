package etalon.sports.ru.user.domain.model

/**
 * The end of a temporary ban, in epoch milliseconds as text; null for any other ban.
 */
data class BanTimeType(
    val until: String?
)
