/*
 * Maps a TeamStatFragment.CurrentSeason into a CurrentSeasonEntity. It holds the tournament and
 * standing mappers that CurrentSeasonEntityMapper needs and passes them along on every call.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.CurrentSeasonEntity

class CurrentSeasonDataMapper(
    private val statisticTournamentsEntityDataMapper: StatisticTeamDataMapper,
    private val teamStandingEntityDataMapper: TeamStandingDataMapper
) : DataMapper<TeamStatFragment.CurrentSeason, CurrentSeasonEntity>() {

    /**
     * A null season returns null. Otherwise both mappers go to CurrentSeasonEntityMapper.map in
     * the order its parameters declare.
     */
    override fun transform(entity: TeamStatFragment.CurrentSeason?) =
        when (entity) {
            is TeamStatFragment.CurrentSeason -> CurrentSeasonEntityMapper.map(
                entity,
                statisticTournamentsEntityDataMapper,
                teamStandingEntityDataMapper
            )
            else -> null
        }
}
