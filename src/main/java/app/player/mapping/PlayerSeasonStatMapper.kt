/*
 * DataMapper for one season's stat row that hands a non-null entity to toModel together with the
 * team and season mappers it holds.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.PlayerSeasonStatEntity
import etalon.sports.ru.player.domain.model.PlayerSeasonStatModel

class PlayerSeasonStatMapper(private val teamModelDataMapper: TeamMapper, private val seasonStatDataMapper: SeasonMapper): DataMapper<PlayerSeasonStatEntity, PlayerSeasonStatModel>() {
    override fun transform(entity: PlayerSeasonStatEntity?) = entity?.toModel(teamModelDataMapper, seasonStatDataMapper)
}
