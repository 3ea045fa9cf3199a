/*
 * Copies five total-stat fields one to one into PlayerTotalStatModel under the same names, with no
 * nested mapping.
 */
package app.player.mapping

import app.entity.PlayerTotalStatEntity
import etalon.sports.ru.player.domain.model.PlayerTotalStatModel

internal fun PlayerTotalStatEntity.toModel() = buildModel()

private fun PlayerTotalStatEntity.buildModel() = PlayerTotalStatModel(
    matchesPlayed = this.matchesPlayed,
    goalsScored = this.goalsScored,
    assists = this.assists,
    cleanSheet = this.cleanSheet,
    avgGoalsConceded = this.avgGoalsConceded
)
