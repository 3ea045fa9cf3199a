/*
 * Builds a season stat model: team and season go through mapNonNull, and the counts are copied
 * under shorter names, matchesPlayed to matches and goalsScored to goals.
 */
package app.player.mapping

import app.entity.PlayerSeasonStatEntity
import etalon.sports.ru.player.domain.model.PlayerSeasonStatModel

internal fun PlayerSeasonStatEntity.toModel(teamMapper: TeamMapper, seasonMapper: SeasonMapper) = buildModel(teamMapper, seasonMapper)

private fun PlayerSeasonStatEntity.buildModel(teamMapper: TeamMapper, seasonMapper: SeasonMapper) = PlayerSeasonStatModel(
    team = teamMapper.mapNonNull(this.team),
    season = seasonMapper.mapNonNull(this.season),
    matches = this.matchesPlayed,
    goals = this.goalsScored,
    assists = this.assists
)
