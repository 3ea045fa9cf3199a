/*
 * Builds a StatisticSeasonModel from a StatisticSeason, copying id and name and converting team
 * and standing list through mapNonNull of the given mappers.
 */
package app.tournament.mapper

import app.tournament.entity.StatisticSeason
import statistics.StatisticSeasonModel

/**
 * Shares its name with the fragment version and is told apart by parameter types.
 */
fun mapTournament(
    input: StatisticSeason,
    tournamentMapper: TeamDtoMapper,
    standingMapper: StandingListDtoMapper
) = with(input) {
    StatisticSeasonModel(
        id = id, name = name,
        tournament = tournamentMapper.mapNonNull(team),
        teamStanding = standingMapper.mapNonNull(standingList)
    )
}
