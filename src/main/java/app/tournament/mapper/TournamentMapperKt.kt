/*
 * Builds a StatisticSeason from the StatSeasonFragment inside a Season1, mapping its tournament
 * and team standing through the given mappers.
 */
package app.tournament.mapper

import app.fragments.StatTeamFragment
import app.tournament.entity.StatisticSeason

fun mapTournament(
    input: StatTeamFragment.Season1, tournamentMapper: TeamMapper, standingMapper: StandingListMapper
) = with(input.fragments.statSeasonFragment) {
    // Unlike mapEntries, this takes name rather than shortName and keeps seasons that have no
    // standing names.
    StatisticSeason(
        id = id, name = name,
        team = tournamentMapper.mapNonNull(tournament),
        standingList = standingMapper.mapNonNull(teamStanding)
    )
}
