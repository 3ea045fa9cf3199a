/*
 * Builds a PlayerTeamModel by sending the entity's career to CareerStatMapper and its statistic to
 * StatisticBaseMapper2, both through mapNonNull.
 */
package app.player.mapping

import app.entity.PlayerTeamEntity
import player.model.PlayerTeamModel

/**
 * Module-visible entry point that forwards unchanged to the file-private builder.
 */
internal fun PlayerTeamEntity.toModel(careerMapper: CareerStatMapper,
                                     baseMapper: StatisticBaseMapper2) = buildModel(careerMapper, baseMapper)

private fun PlayerTeamEntity.buildModel(careerMapper: CareerStatMapper,
                                        baseMapper: StatisticBaseMapper2) = PlayerTeamModel(
    career = careerMapper.mapNonNull(this.career),
    statistic = baseMapper.mapNonNull(this.statistic)
)
