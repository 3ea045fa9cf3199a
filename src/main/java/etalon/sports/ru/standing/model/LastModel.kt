package etalon.sports.ru.standing.model

/**
 * One of a team's last results as the standing screen shows it.
 */
data class LastModel(val pointsDiff: Int)
