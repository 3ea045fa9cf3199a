/*
 * Holds the three collection mappers and hands them, together with a non-null fragment, to
 * ProfileEntityToDomainFunctions; a null fragment returns null.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.StatisticTeamEntity

class ProfileEntityToDomainMapper(
    currentTournamentsEntityDataMapper: CurrentSeasonDataPresenter,
    lastFiveEntityDataMapper: TeamStandingLineModelMapper,
    rosterEntityDataMapper: PlayerDetailsDataMapper
) : DataMapper<TeamStatFragment, StatisticTeamEntity>() {
    private val currentTournamentsMapper = currentTournamentsEntityDataMapper
    private val lastFiveMapper = lastFiveEntityDataMapper
    private val rosterMapper = rosterEntityDataMapper
    override fun transform(from: TeamStatFragment?): StatisticTeamEntity? {
        return from?.let {
            // The mappers go in the order the function expects: tournaments, then last five, then
            // roster. Swapping two of them would not compile only if their types differ.
            ProfileEntityToDomainFunctions.map(
                from, currentTournamentsMapper, lastFiveMapper,
                rosterMapper
            )
        }
    }
}
