package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A squad player's career at the team: jersey number and loans.
 */
data class StatisticCareerModel(
    val team: TeamModel?,
    val jerseyNumber: String,
    val teamLoanIn: TeamLoanModel?,
    val teamLoanOut: TeamLoanModel?,
    val player: TeamPlayerModel
) : Serializable
