/*
 * Builds a RoundEntity from a fragment TeamSeason, using the season's name as the round.
 */
package app.tournament.mapper

import app.fragments.StatTeamFragment
import app.tournament.entity.RoundEntity

fun mapRound(
    input: StatTeamFragment.TeamSeason, tournamentMapper: TournamentMapper
) = with(input) {
    // A null season list becomes empty, and null entries are removed before TournamentMapper sees
    // them.
    RoundEntity(
        round = name,
        seasons = tournamentMapper.mapAll(seasons?.filterNotNull() ?: emptyList())
    )
}
