/*
 * DataMapper for one career entry that holds the team, loan and statistic mappers toModel needs;
 * transform returns null for a null entity.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.PlayerCareerEntity
import etalon.sports.ru.player.domain.model.PlayerCareerModel

class PlayerCareerMapper(
    private val teamDataMapper: TeamMapper,
    private val loanMapper: TeamLoanMapper,
    private val statisticMapper: StatisticBaseMapper2): DataMapper<PlayerCareerEntity, PlayerCareerModel>() {
    override fun transform(entity: PlayerCareerEntity?) = entity?.toModel(teamDataMapper, loanMapper, statisticMapper)
}
