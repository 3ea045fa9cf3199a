package etalon.sports.ru.match.domain.model

/**
 * One side of a match: its team and its score; a live score changes them in place.
 */
data class SideModel(
    val team: TeamModel?,
    var score: Int,
    var penaltyScore: Int
)
