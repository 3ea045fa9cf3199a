package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A team's seasons within one year of a player's statistics.
 */
data class YearTeamModel(
    val seasons: List<PlayerSeasonStatModel>
) : Serializable
