package etalon.sports.ru.match.domain.model.lineup

/**
 * A label row of a match lineup: a team's name, or, with no title, the heading of the lineups
 * (isLineup) or of the unused substitutes.
 */
data class MatchLineupLabelModel(
    val title: String? = null,
    val isLineup: Boolean = false
)
