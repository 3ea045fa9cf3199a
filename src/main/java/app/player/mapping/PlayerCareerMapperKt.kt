/*
 * Converts one career entry: team, both loan teams and statistic go through their mappers' map
 * call, while jerseyNumber and active are copied unchanged.
 */
package app.player.mapping

import app.entity.PlayerCareerEntity
import etalon.sports.ru.player.domain.model.PlayerCareerModel

internal fun PlayerCareerEntity.toModel(teamDataMapper: TeamMapper, loanMapper: TeamLoanMapper, statisticMapper: StatisticBaseMapper2) = buildModel(teamDataMapper, loanMapper, statisticMapper)

/**
 * teamLoanIn and teamLoanOut share one TeamLoanMapper, so both are converted identically.
 */
private fun PlayerCareerEntity.buildModel(teamDataMapper: TeamMapper, loanMapper: TeamLoanMapper, statisticMapper: StatisticBaseMapper2) = PlayerCareerModel(
    team = teamDataMapper.map(this.team),
    jerseyNumber = this.jerseyNumber,
    teamLoanIn = loanMapper.map(this.teamLoanIn),
    teamLoanOut = loanMapper.map(this.teamLoanOut),
    statistic = statisticMapper.map(this.statistic),
    active = this.active
)
