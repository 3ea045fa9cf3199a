/*
 * Adapts the entity overload of mapTournament to DataMapper, so a StatisticSeason becomes a
 * StatisticSeasonModel, using the injected TeamDtoMapper and StandingListDtoMapper; null gives
 * null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.tournament.entity.StatisticSeason
import statistics.StatisticSeasonModel

class TournamentDtoMapper(
    private val tournamentMapper: TeamDtoMapper, private val standingMapper: StandingListDtoMapper
) : DataMapper<StatisticSeason, StatisticSeasonModel>() {
    override fun transform(input: StatisticSeason?): StatisticSeasonModel? {
        return input?.let {
            mapTournament(input, tournamentMapper, standingMapper)
        }
    }
}
