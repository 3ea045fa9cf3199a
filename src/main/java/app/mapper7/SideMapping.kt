/*
 * Copies score and penaltyScore unchanged; only the team goes through the TeamMapper.
 */
package app.mapper7

import etalon.sports.ru.match.domain.model.SideModel
import sports.entity.SideEntity

fun SideEntity.toSideModel(teamMapper: TeamMapper): SideModel {
    return SideModel(team = teamMapper.map(this.team), score = score, penaltyScore = penaltyScore)
}
