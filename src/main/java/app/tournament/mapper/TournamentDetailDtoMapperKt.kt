/*
 * Builds a StatisticTeamModel from a TeamSeasonsEntity, copying id and selectedPosition and
 * mapping each round through RoundDtoMapper.
 */
package app.tournament.mapper

import app.tournament.entity.TeamSeasonsEntity
import statistics.StatisticTeamModel

fun mapTournamentDetailDto(
    input: TeamSeasonsEntity, roundDtoMapper: RoundDtoMapper
) = with(input) {
    StatisticTeamModel(
        id = id,
        teamSeasons = roundDtoMapper.mapAll(teamSeasons),
        selectedPosition = selectedPosition
    )
}
