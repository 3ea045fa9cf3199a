/*
 * Assembles a StatisticTeamModel from a StatisticTeamEntity by keeping the id and running each of
 * the entity's three lists through its own injected mapper.
 */
package app.mapper4

import app.base.DataMapper
import entity.StatisticTeamEntity
import model.StatisticTeamModel

class ProfileDomainToUiMapper(
    private val currentTournamentsMapper: CurrentSeasonModelPresenter,
    private val lastFiveMapper: TeamStandingLineMapper,
    private val rosterMapper: PlayerDetailsMapper
) : DataMapper<StatisticTeamEntity, StatisticTeamModel>() {

    override fun transform(from: StatisticTeamEntity?): StatisticTeamModel? {
        // A null entity short-circuits to null before any list mapper runs.
        return from?.let {
            StatisticTeamModel(
                from.id,
                currentTournamentsMapper.mapAll(from.currentTournamentsList),
                lastFiveMapper.mapAll(from.lastFiveList),
                rosterMapper.mapAll(from.rosterList)
            )
        }
    }
}
