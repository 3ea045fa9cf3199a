/*
 * Builds a YearTeamModel whose only argument, seasons, is the entity's playerStats run through
 * PlayerSeasonStatMapper.mapAll.
 */
package app.player.mapping

import app.entity.StatTeam
import etalon.sports.ru.player.domain.model.YearTeamModel

internal fun StatTeam.toModel(playerSeasonStatMapper: PlayerSeasonStatMapper) = buildModel(playerSeasonStatMapper)

private fun StatTeam.buildModel(playerSeasonStatMapper: PlayerSeasonStatMapper) = YearTeamModel(
    seasons = playerSeasonStatMapper.mapAll(this.playerStats)
)
