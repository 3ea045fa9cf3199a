/*
 * Builds a SideModel: the team goes through TeamMapper.mapNonNull and the score is copied
 * unchanged.
 */
package app.player.mapping

import app.entity.SideEntity
import etalon.sports.ru.player.domain.model.SideModel

internal fun SideEntity.toModel(teamMapper: TeamMapper) = buildModel(teamMapper)

private fun SideEntity.buildModel(teamMapper: TeamMapper) = SideModel(
    team = teamMapper.mapNonNull(this.team),
    score = this.score
)
