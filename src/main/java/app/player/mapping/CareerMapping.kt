/*
 * Builds a domain StatisticCareerModel from a career entity. The team, the loans and the player
 * are each handed to one of three nested mappers passed in by the caller. CareerStatMapper
 * supplies these mappers from its constructor.
 */
package app.player.mapping

import app.entity.StatisticCareerEntity
import etalon.sports.ru.player.domain.model.StatisticCareerModel

object CareerMapping {

    fun mapCareerStat(
        entity: StatisticCareerEntity, teamDataMapper: TeamMapper,
        playerMapper: TeamPlayerMapper,
        loanMapper: TeamLoanMapper
    ) =
        createCareerStat(entity, teamDataMapper, playerMapper, loanMapper)

    /**
     * The team and both loans go through map, while the player goes through mapNonNull;
     * jerseyNumber is copied unchanged.
     */
    private fun createCareerStat(
        entity: StatisticCareerEntity, teamDataMapper: TeamMapper,
        playerMapper: TeamPlayerMapper,
        loanMapper: TeamLoanMapper
    ) =
        StatisticCareerModel(
            team = teamDataMapper.map(input = entity.team),
            jerseyNumber = entity.jerseyNumber,
            teamLoanIn = loanMapper.map(input = entity.teamLoanIn),
            teamLoanOut = loanMapper.map(input = entity.teamLoanOut),
            player = playerMapper.mapNonNull(input = entity.player)
        )
}
