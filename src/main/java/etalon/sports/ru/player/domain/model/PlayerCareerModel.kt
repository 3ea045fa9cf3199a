package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * One team of a player's career; active is 1 for the current team.
 */
data class PlayerCareerModel(
    val team: TeamModel?,
    val jerseyNumber: String,
    val teamLoanIn: TeamLoanModel?,
    val teamLoanOut: TeamLoanModel?,
    val statistic: StatisticBaseModel?,
    val active: Int
) : Serializable
