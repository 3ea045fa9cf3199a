package etalon.sports.ru.match.domain.model

/**
 * The address of a team's logo or kit image.
 */
data class LogoModel(
    val logoUrl: String?
)
