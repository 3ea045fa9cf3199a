package etalon.sports.ru.standing.model

/**
 * One line of a standing table as the standing screen shows it.
 */
data class TeamStandingLineModel(
    val rank: Int,
    val played: Int,
    val win: Int,
    val draw: Int,
    val loss: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val points: Int,
    /**
     * The zone of the table the line is in, as the backend names its outcome; empty outside any
     * zone.
     */
    val zone: String,
    val team: TeamModel,
)
