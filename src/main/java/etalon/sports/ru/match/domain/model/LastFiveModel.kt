package etalon.sports.ru.match.domain.model

/**
 * One of a team's last five matches, by the points it won or lost.
 */
data class LastFiveModel(
    val pointsDiff: Int
)
