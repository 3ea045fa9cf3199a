/*
 * Converts a match by copying winner and scheduledAtStamp unchanged and mapping the nested parts
 * through mapNonNull.
 */
package app.player.mapping

import app.entity.MatchEntity
import etalon.sports.ru.player.domain.model.MatchModel

internal fun MatchEntity.toModel(sideMapper: SideMapper, seasonMapper: SeasonMapper) = buildModel(sideMapper, seasonMapper)

/**
 * The same SideMapper converts home and away, so any change to it affects both sides alike.
 */
private fun MatchEntity.buildModel(sideMapper: SideMapper, seasonMapper: SeasonMapper) = MatchModel(
    winner = this.winner,
    home = sideMapper.mapNonNull(this.home),
    away = sideMapper.mapNonNull(this.away),
    season = seasonMapper.mapNonNull(this.season),
    scheduledAtStamp = this.scheduledAtStamp
)
