/*
 * Exposes MatchEntity conversion as a DataMapper: SideMapper handles both home and away, and
 * SeasonMapper handles the season.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.MatchEntity
import etalon.sports.ru.player.domain.model.MatchModel

class MatchMapper(private val mapper: SideMapper, private val seasonMapper: SeasonMapper): DataMapper<MatchEntity, MatchModel>() {
    override fun transform(entity: MatchEntity?) = entity?.toModel(mapper, seasonMapper)
}
