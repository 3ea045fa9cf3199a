package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * The team a player is loaned to or from.
 */
data class TeamLoanModel(
    val id: String?,
    val name: String?
) : Serializable
