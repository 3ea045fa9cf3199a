/*
 * Builds a TeamSeasonsEntity from a StatTeamFragment. Null team seasons are dropped, a null list
 * becomes empty, and selectedPosition starts at 0.
 */
package app.tournament.mapper

import app.fragments.StatTeamFragment
import app.tournament.entity.TeamSeasonsEntity

fun mapTournamentDetail(
    input: StatTeamFragment, roundMapper: RoundMapper
) = with(input) {
    TeamSeasonsEntity(
        id = id,
        teamSeasons = roundMapper.mapAll(teamSeasons?.filterNotNull() ?: emptyList()),
        selectedPosition = 0
    )
}
