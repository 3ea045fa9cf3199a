package etalon.sports.ru.standing.model

/**
 * A team's logo or kit as the standing screen shows it.
 */
data class LogoModel(val url: String)
