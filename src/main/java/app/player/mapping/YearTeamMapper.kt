/*
 * DataMapper for a year's team entry that passes a non-null entity, with its
 * PlayerSeasonStatMapper, to toModel.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.StatTeam
import etalon.sports.ru.player.domain.model.YearTeamModel

class YearTeamMapper(private val playerSeasonStatModelDataMapper: PlayerSeasonStatMapper): DataMapper<StatTeam, YearTeamModel>() {
    override fun transform(entity: StatTeam?) = entity?.toModel(playerSeasonStatModelDataMapper)
}
