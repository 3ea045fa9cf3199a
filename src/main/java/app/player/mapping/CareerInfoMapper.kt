/*
 * Wraps the PlayerTeamEntity toModel extension in a DataMapper and supplies its two sub-mappers.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.PlayerTeamEntity
import player.model.PlayerTeamModel

class CareerInfoMapper(private val careerMapper: CareerStatMapper,
                                private val baseMapper: StatisticBaseMapper2): DataMapper<PlayerTeamEntity, PlayerTeamModel>() {
    /**
     * A null entity yields null without touching either sub-mapper.
     */
    override fun transform(entity: PlayerTeamEntity?) =
        entity?.toModel(careerMapper, baseMapper)
}
