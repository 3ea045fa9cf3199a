/*
 * Turns a RoundEntity into a StatisticTeamSeasonModel, using the round as the name and converting
 * each season through the given TournamentDtoMapper.
 */
package app.tournament.mapper

import app.tournament.entity.RoundEntity
import statistics.StatisticTeamSeasonModel

fun mapRoundDto(
    input: RoundEntity, tournamentDtoMapper: TournamentDtoMapper
) = with(input) {
    // selectedPosition is fixed at 0 here, whatever the entity holds.
    StatisticTeamSeasonModel(
        name = round,
        seasons = tournamentDtoMapper.mapAll(seasons),
        selectedPosition = 0
    )
}
