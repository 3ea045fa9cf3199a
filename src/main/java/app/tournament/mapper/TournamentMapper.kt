/*
 * Adapts the fragment overload of mapTournament to DataMapper, so a Season1 becomes a
 * StatisticSeason through the injected TeamMapper and StandingListMapper; null input gives null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.fragments.StatTeamFragment
import app.tournament.entity.StatisticSeason

class TournamentMapper(
    private val tournamentMapper: TeamMapper,
    private val standingMapper: StandingListMapper
) : DataMapper<StatTeamFragment.Season1, StatisticSeason>() {
    override fun transform(input: StatTeamFragment.Season1?): StatisticSeason? {
        return input?.let {
            mapTournament(input, tournamentMapper, standingMapper)
        }
    }
}
