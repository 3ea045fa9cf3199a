/*
 * Converts a whole player, receiving seven sub-mappers and passing them to the toModel extension
 * in constructor order.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.PlayerEntity
import etalon.sports.ru.player.domain.model.PlayerModel

/**
 * StatByYearTeamMapper depends on YearTeamMapper, which depends on PlayerSeasonStatMapper, so
 * season rows are converted both directly here and again inside the per-year stats.
 */
class PlayerMapper(private val playerCareerMapper: PlayerCareerMapper,
                            private val avatarMapper: AvatarMapper,
                            private val nationalityMapper: NationalityMapper,
                            private val lastMatchesMapper: LastMatchesMapper,
                            private val playerSeasonMapper: PlayerSeasonStatMapper,
                            private val playerTotalStatMapper: PlayerTotalStatMapper,
                            private val statByYearMapper: StatByYearTeamMapper): DataMapper<PlayerEntity, PlayerModel>() {
    override fun transform(entity: PlayerEntity?) = entity?.toModel(playerCareerMapper, avatarMapper, nationalityMapper, lastMatchesMapper, playerSeasonMapper, playerTotalStatMapper, statByYearMapper)
}
